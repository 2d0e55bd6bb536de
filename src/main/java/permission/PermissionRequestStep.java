/*
 * Works as an RxJava flatMap function that turns one trigger into the Permission results for a
 * fixed list of permissions. Permissions the activity already holds are answered at once. Each
 * other one gets a ResultSubject, kept in the fragment's pendingRequests, and the new ones are
 * asked for in a single requestPermissions call.
 */
package permission;

import android.content.pm.PackageManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import subjects.ResultSubject;

/**
 * The permission requester's steps, by kind: 28 asks the permissions that are not held yet and
 * answers one result a permission, in the order given.
 */
public final class PermissionRequestStep implements Function<Object, ObservableSource<Permission>> {
    public final PermissionRequester requester;
    public final String[] permissions;
    public final int kind;

    public PermissionRequestStep(PermissionRequester requester, String[] permissions, int kind) {
        this.requester = requester;
        this.permissions = permissions;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ObservableSource<Permission> apply(Object trigger) {
        // Only step 28 is handled here; any other kind throws when the first trigger arrives.
        if (kind != 28) {
            throw new IllegalStateException("Unknown step " + kind);
        }
        // The fragment is fetched on each trigger, and its getActivity() must be non-null by then.
        PermissionFragment fragment = requester.subject.get();
        List<ObservableSource<Permission>> results = new ArrayList<>();
        List<String> toAsk = new ArrayList<>();
        for (String permission : permissions) {
            if (fragment.getActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                // A held permission is answered with Permission(permission, true, false) and is
                // not asked for again.
                results.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            // A subject already pending for the permission is reused, so two triggers share one
            // answer and the permission is asked only once.
            ResultSubject<Permission> subject = (ResultSubject<Permission>) fragment.pendingRequests.get(permission);
            if (subject == null) {
                toAsk.add(permission);
                subject = new ResultSubject<>();
                fragment.pendingRequests.put(permission, subject);
            }
            results.add(subject);
        }
        // With no new permissions nothing is asked, and only the held or pending answers are
        // returned.
        if (!toAsk.isEmpty()) {
            fragment.requestPermissions(toAsk.toArray(new String[0]), 42);
        }
        // concat subscribes to each source only after the one before it completes, so the results
        // keep the order of permissions. Example: for [A, B] with A held and B new, A's result
        // comes at once and B's when its subject emits.
        return Observable.concat(results);
    }
}
