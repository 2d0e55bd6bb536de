// Stand-in for Google Play services' GoogleSignInOptions (a sign-in service that is not rebuilt here): what a sign-in asks for: its scopes and the server client id.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.google.android.gms.common.api.ApiOptions;

public final class GoogleSignInOptions implements ApiOptions {
    public static final Scope B = new Scope("profile");
    public static final Scope C = new Scope("openid");
    public static final Scope D = new Scope("email");
    public static final Scope E = new Scope("https://www.googleapis.com/auth/games");
    public static final GoogleSignInOptions A = new GoogleSignInOptions(3, new ArrayList<>(List.of(B)), null, false, false, false, null, null, new HashMap<>(), null);

    public final ArrayList<Scope> r;
    public final Account s;
    public final boolean requestIdToken;
    public final boolean u;
    public final boolean v;
    public final String w;
    public final String x;
    public final List<Object> y;
    public final String z;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean requestIdToken, boolean serverAuthCodeRequested,
            boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain, HashMap<Integer, Object> extensions, String logSessionId) {
        // The version argument is dropped here, where Play services keeps it.
        this.r = scopes;
        this.s = account;
        this.requestIdToken = requestIdToken;
        this.u = serverAuthCodeRequested;
        this.v = forceCodeForRefreshToken;
        this.w = serverClientId;
        this.x = hostedDomain;
        this.y = new ArrayList<>(extensions.values());
        this.z = logSessionId;
    }

    /** The extensions by their type. */
    public static HashMap<Integer, Object> e(List<Object> extensions) {
        // This keys by list position, where Play services keys by each extension's own type, so
        // here two extensions of one type both stay.
        HashMap<Integer, Object> byType = new HashMap<>();
        for (int i = 0; i < extensions.size(); i++) {
            byType.put(i, extensions.get(i));
        }
        return byType;
    }
}
