// Stand-in for AndroidX FragmentHostCallback: what hosts a fragment; u is its activity.
package androidx.fragment.app;

public final class x_2 {
    public final y_2 u;

    x_2(y_2 activity) {
        this.u = activity;
    }
}
