/*
 * Caches the permission fragment: get looks for one tagged RxPermissions in the fragment manager
 * before creating and adding a new one, so a fragment already present under that tag is reused
 * rather than doubled.
 */
package lazy;

import permission.PermissionFragment;
import permission.PermissionRequester;
import androidx.fragment.app.FragmentManager;

/** The permission fragment of the requester's activity, found or added when first asked for. */
public final class FragmentLazy {
    public static final String TAG = "RxPermissions";

    public PermissionRequester requester;
    public FragmentManager fragmentManager;
    private PermissionFragment fragment;

    /**
     * synchronized so two threads cannot each add a fragment; fragmentManager must be set before
     * the first call.
     */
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
