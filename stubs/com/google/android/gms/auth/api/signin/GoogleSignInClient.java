// Stand-in for Google Play services' GoogleSignInClient (a sign-in service that is not rebuilt here): makes the sign-in intent; c() is the sign-in implementation, 4 the plain one.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiOptions;
import com.google.android.gms.common.internal.ClientSettings;

public final class GoogleSignInClient {
    public final Context a;
    public final ApiOptions d;

    /**
     * The activity, api and settings are ignored, and only the context and options are kept.
     */
    public GoogleSignInClient(Activity activity, Context context, Api api, GoogleSignInOptions options, ClientSettings settings) {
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
