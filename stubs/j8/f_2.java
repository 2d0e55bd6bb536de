// Stand-in for Google Play services' GoogleApi.Settings.Builder (a sign-in service that is not rebuilt here): builds a client's settings: r maps exceptions, s is the looper.
package j8;

import android.os.Looper;

public final class f_2 {
    public Object r;
    public Looper s;

    public f_2(int kind, e_2 account) {
    }

    public d4.d_2 c() {
        return new d4.d_2(s == null ? Looper.getMainLooper() : s);
    }
}
