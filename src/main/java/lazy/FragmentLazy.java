package lazy;

import androidx.fragment.app.n0_2;

import permission.PermissionFragment;
import permission.PermissionRequester;

/** The permission fragment of the requester's activity, found or added when first asked for. */
public final class FragmentLazy {
    public static final String TAG = "RxPermissions";

    public PermissionRequester requester;
    public n0_2 fragmentManager;
    private PermissionFragment fragment;

    public synchronized PermissionFragment get() {
        if (fragment == null) {
            fragment = (PermissionFragment) fragmentManager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new PermissionFragment();
                fragmentManager.add(fragment, TAG);
            }
        }
        return fragment;
    }
}
