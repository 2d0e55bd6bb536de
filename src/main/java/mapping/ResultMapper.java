/*
 * Folds one request's permission results into a single answer, or into nothing when there are
 * none.
 */
package mapping;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import permission.Permission;

/** One answer for the results of one request: true when every permission was granted. */
public final class ResultMapper implements Function<List<Permission>, ObservableSource<Boolean>> {
    @Override
    public ObservableSource<Boolean> apply(List<Permission> permissions) {
        // An empty list emits nothing at all, not true.
        if (permissions.isEmpty()) {
            return Observable.empty();
        }
        for (Permission permission : permissions) {
            // The first denial decides at once: [granted, denied] gives false.
            if (!permission.granted) {
                return Observable.just(false);
            }
        }
        return Observable.just(true);
    }
}
