// Stand-in for Google Play services' GoogleSignInResult (a sign-in service that is not rebuilt here): the account of a sign-in and its status.
package signin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * Has no isSuccess check, unlike Play services' GoogleSignInResult.
 */
public final class GoogleSignInResult {
    public final GoogleSignInAccount signInAccount;
    public final Status status;

    public GoogleSignInResult(GoogleSignInAccount signInAccount, Status status) {
        this.signInAccount = signInAccount;
        this.status = status;
    }
}
