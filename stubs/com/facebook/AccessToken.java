// Stand-in for the Facebook SDK's AccessToken (a sign-in service that is not rebuilt here): the expiry given to a token that has none.
package com.facebook;

import java.util.Date;

public final class AccessToken {
    public static final Date B = new Date(Long.MAX_VALUE);

    private AccessToken() {
    }
}
