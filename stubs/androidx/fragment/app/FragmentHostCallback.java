// Stand-in for AndroidX FragmentHostCallback: what hosts a fragment; u is its activity.
package androidx.fragment.app;

public final class FragmentHostCallback {
    public final FragmentActivity u;

    FragmentHostCallback(FragmentActivity activity) {
        this.u = activity;
    }
}
