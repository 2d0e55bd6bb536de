// Stand-in for the Facebook SDK's ActivityStartActivityDelegate (a sign-in service that is not rebuilt here): the activity that starts the login.
package b3;

import android.app.Activity;

public final class a0_2 {
    public final Activity a;

    public a0_2(Activity activity) {
        this.a = activity;
    }
}
