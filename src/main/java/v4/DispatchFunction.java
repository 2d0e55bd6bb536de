/*
 * Applies an RxJava mapping step chosen by kind. Only kind 18 exists: it casts target to
 * ResultMapper and the value to a List.
 */
package v4;

import io.reactivex.functions.Function;

import java.util.List;

import mapping.ResultMapper;

/** The permission requester's mapping steps, by kind: 18 maps one request's results. */
public final class DispatchFunction implements Function<Object, Object> {
    public final int kind;
    public final Object target;

    public DispatchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object value) {
        if (kind == 18) {
            return ((ResultMapper) target).apply((List) value);
        }
        // Any other kind throws when applied. A value that is not a List fails the cast with
        // ClassCastException.
        throw new IllegalStateException("Unknown step " + kind);
    }
}
