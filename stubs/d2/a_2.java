// Stand-in for the Facebook SDK's AccessToken (a sign-in service that is not rebuilt here): the expiry given to a token that has none.
package d2;

import java.util.Date;

public final class a_2 {
    public static final Date B = new Date(Long.MAX_VALUE);

    private a_2() {
    }
}
