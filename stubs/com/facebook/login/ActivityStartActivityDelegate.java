// Stand-in for the Facebook SDK's ActivityStartActivityDelegate (a sign-in service that is not rebuilt here): the activity that starts the login.
package com.facebook.login;

import android.app.Activity;

public final class ActivityStartActivityDelegate {
    public final Activity a;

    public ActivityStartActivityDelegate(Activity activity) {
        this.a = activity;
    }
}
