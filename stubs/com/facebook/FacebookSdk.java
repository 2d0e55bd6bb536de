// Stand-in for the Facebook SDK's FacebookSdk (a sign-in service that is not rebuilt here): the application id and context.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    /**
     * The value is fixed here, where the real SDK reads the application id from the app's
     * manifest.
     */
    public static String b() {
        return "elvezo-facebook-app";
    }

    /** The application's context. */
    public static Context a() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The Facebook SDK has not been initialized", e);
        }
    }
}
