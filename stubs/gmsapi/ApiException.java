// Stand-in for Google Play services' ApiException (a sign-in service that is not rebuilt here): a call that failed with a status.
package gmsapi;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        // Leaves out the status message that Play services appends after the code.
        super(status.getStatusCode() + ": ");
        this.status = status;
    }
}
