// Stand-in for AndroidX Fragment, which Maven Central serves only as an AAR: a fragment that a
// FragmentManager holds by tag, with the members this app calls. I is its host while it is added;
// y is onCreate, F onRequestPermissionsResult and S setRetainInstance(true).
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Fragment {
    public FragmentHostCallback I;
    boolean removing;
    boolean retained;

    public final boolean isAdded() {
        return I != null;
    }

    public final boolean isRemoving() {
        return removing;
    }

    public final Activity getActivity() {
        return I == null ? null : I.u;
    }

    public final Context requireContext() {
        if (I == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return I.u;
    }

    public void y(Bundle savedInstanceState) {
    }

    public final void S() {
        retained = true;
    }

    public final void requestPermissions(String[] permissions, int requestCode) {
        if (I == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        // The request code reaches the activity unchanged, whereas AndroidX gives fragment
        // requests codes of its own.
        I.u.requestPermissions(permissions, requestCode);
    }

    public void F(int requestCode, String[] permissions, int[] grantResults) {
    }
}
