// Stand-in for AndroidX FragmentController, through which an activity reaches its FragmentManager.
package androidx.fragment.app;

public final class FragmentController {
    private final FragmentManager manager;

    public FragmentController(FragmentManager manager) {
        this.manager = manager;
    }

    /** The activity's fragment manager. */
    public FragmentManager D() {
        return manager;
    }
}
