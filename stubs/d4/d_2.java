// Stand-in for Google Play services' ClientSettings (a sign-in service that is not rebuilt here): the looper that a client's callbacks run on.
package d4;

import android.os.Looper;

public final class d_2 {
    public final Looper looper;

    public d_2(Looper looper) {
        this.looper = looper;
    }
}
