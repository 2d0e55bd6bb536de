/*
 * Lets Java callbacks stand where a Kotlin Function1 is expected. The kind must match the target's
 * type, a Consumer for 0 and a Function otherwise, or invoke throws ClassCastException.
 */
package callbacks;

import java.util.function.Consumer;
import java.util.function.Function;

import kotlin.Unit;

import net.norrorel.cm_sdk_android_v3.JavaFriendlyResult;
import kotlin.jvm.functions.Function1;

/**
 * Hands a consent manager's answer to Java code: kind 0 passes the value to a Consumer, any other
 * kind passes the outcome (a t9.l_2) to a Function as a JavaFriendlyResult.
 */
public final class ConsentCallbackWrapper implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public ConsentCallbackWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value) {
        if (kind == 0) {
            ((Consumer<Object>) target).accept(value);
        } else {
            ((Function<Object, Object>) target).apply(new JavaFriendlyResult<>(((t9.l_2) value).q));
        }
        // Always returns Unit, as Kotlin callers of a Unit function expect; the Function's own
        // answer is dropped.
        return Unit.INSTANCE;
    }
}
