// Stand-in for AndroidX FragmentController, through which an activity reaches its FragmentManager.
package androidx.fragment.app;

public final class FragmentController {
    private final n0_2 manager;

    public FragmentController(n0_2 manager) {
        this.manager = manager;
    }

    /** The activity's fragment manager. */
    public n0_2 D() {
        return manager;
    }
}
