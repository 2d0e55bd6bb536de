// Stand-in for Google Play services' ResolvableApiException (a sign-in service that is not rebuilt here): a failure the user could resolve.
package gmsapi;

import com.google.android.gms.common.api.Status;

/**
 * Has no getResolution or startResolutionForResult, unlike Play services' ResolvableApiException.
 */
public class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) {
        super(status);
    }
}
