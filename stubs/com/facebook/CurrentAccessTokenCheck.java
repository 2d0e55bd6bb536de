// Stand-in for the Facebook SDK's AccessToken's current-token check (a sign-in service that is not rebuilt here): no token is kept here, so a login is never a reauthorization.
package com.facebook;

public final class CurrentAccessTokenCheck {
    private CurrentAccessTokenCheck() {
    }

    public static boolean w() {
        return false;
    }
}
