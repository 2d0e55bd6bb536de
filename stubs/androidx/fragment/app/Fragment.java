// Stand-in for AndroidX Fragment, which Maven Central serves only as an AAR: a fragment that a
// FragmentManager holds by tag, with the members this app calls.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;

public class Fragment {
    FragmentManager manager;
    boolean removing;

    public final boolean isAdded() {
        return manager != null;
    }

    public final boolean isRemoving() {
        return removing;
    }

    public final Activity getActivity() {
        return manager == null ? null : manager.activity;
    }

    public final Context requireContext() {
        if (manager == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return manager.activity;
    }
}
