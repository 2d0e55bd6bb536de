/*
 * Builds reactive permission requests for MainActivity. It keeps a lazy reference to a
 * PermissionFragment. On each request it combines a trigger stream with a check of the fragment's
 * pending requests, runs PermissionRequestStep over the permissions, collects one result per
 * permission into a batch and maps that batch with ResultMapper.
 */
package permission;

import io.elvezo.ui.activities.MainActivity;

import lazy.FragmentLazy;

import mapping.ResultMapper;

import observables.BufferObservable;
import observables.EmptyObservable;

import reactive.PermissionRequest;
import reactive.StreamSource;

import rxutil.RxHelpers;

import sources.ArrayObservable;

import v4.DispatchFunction;
import androidx.fragment.app.FragmentManager;

public final class PermissionRequester {
    /**
     * This single object is the trigger value sent into every request pipeline.
     */
    public static final Object LOCK = new Object();
    public final FragmentLazy subject;

    public PermissionRequester(MainActivity mainActivity) {
        // FragmentLazy gets the activity's FragmentManager and this requester; its get() result is
        // later cast to PermissionFragment.
        FragmentManager fragmentManager = mainActivity.I.D();
        FragmentLazy lazyFragment = new FragmentLazy();
        lazyFragment.requester = this;
        lazyFragment.fragmentManager = fragmentManager;
        this.subject = lazyFragment;
    }

    public final PermissionRequest request(String... permissions) {
        Object trigger = LOCK;
        PermissionRequest triggerSource = PermissionRequest.just(trigger);
        ResultMapper mapper = new ResultMapper();
        if (permissions.length == 0) {
            // An empty permission list is rejected before any stream is built.
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        // Emits the trigger only when every permission already has a pending request.
        int length = permissions.length;
        int i = 0;
        PermissionRequest pendingSource;
        while (true) {
            if (i >= length) {
                pendingSource = PermissionRequest.just(trigger);
                break;
            }
            String permission = permissions[i];
            // If any one permission has no pending entry, the second source becomes empty and only
            // triggerSource emits.
            if (!((PermissionFragment) this.subject.get()).pendingRequests.containsKey(permission)) {
                pendingSource = EmptyObservable.INSTANCE;
                break;
            }
            i++;
        }
        if (pendingSource == null) {
            throw new NullPointerException("source2 is null");
        }
        StreamSource[] sources = {triggerSource, pendingSource};
        // Both sources are flattened together, and each trigger value they emit is passed to
        // PermissionRequestStep with the full permission array.
        PermissionRequest results = new ArrayObservable(1, sources).flatMap(RxHelpers.IDENTITY, 2).flatMap(new PermissionRequestStep(this, permissions, 28), Integer.MAX_VALUE);
        int count = permissions.length;
        RxHelpers.requirePositive(count, "count");
        // Count and skip both equal the number of permissions, so batches do not overlap; three
        // permissions, for example, give batches of three results.
        RxHelpers.requirePositive(count, "skip");
        // Groups the results of one call before mapping them.
        return new BufferObservable(results, count, count).flatMap(new DispatchFunction(18, mapper), Integer.MAX_VALUE);
    }
}
