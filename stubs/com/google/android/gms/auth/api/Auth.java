// Stand-in for Google Play services' Auth (a sign-in service that is not rebuilt here): the sign-in API.
package com.google.android.gms.auth.api;

import com.google.android.gms.common.api.Api;

public final class Auth {
    public static final Api a = new Api("Auth.GOOGLE_SIGN_IN_API");

    private Auth() {
    }
}
