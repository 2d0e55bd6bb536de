// Stand-in for Google Play services' GoogleSignInClient (a sign-in service that is not rebuilt here): makes the sign-in intent; c() is the sign-in implementation, 4 the plain one.
package z3;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class a_2 {
    public final Context a;
    public final d4.a_2 d;

    public a_2(Activity activity, Context context, f.c_2 api, GoogleSignInOptions options, d4.d_2 settings) {
        this.a = context;
        this.d = options;
    }

    /** Connects the client: nothing to connect to here. */
    public void b() {
    }

    public int c() {
        return 4;
    }
}
