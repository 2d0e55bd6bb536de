// Stand-in for Google Play services' SignInHubActivity's intent helper (a sign-in service that is not rebuilt here): the intent that starts a sign-in, and a logger.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInIntents {
    /** Logs the sign-in's steps. */
    public static final Logger a = new Logger();

    public static final class Logger {
        public void a(String message, Object[] args) {
            Log.d("GoogleSignInCommon", String.format(message, args));
        }
    }

    private SignInIntents() {
    }

    /** The intent of the sign-in screen, with the server client id it asks a token for. */
    public static Intent a(Context context, GoogleSignInOptions options) {
        // Only the server client id travels here, where Play services' intent carries the whole
        // options as a parcelled sign-in configuration.
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
                .setPackage(context.getPackageName())
                .putExtra("serverClientId", options.w);
    }
}
