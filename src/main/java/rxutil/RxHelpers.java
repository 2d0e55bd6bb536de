/*
 * Static holders for RxJava's shared identity function and its positive-argument check.
 */
package rxutil;

import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

/** RxJava's identity function and argument check. */
public final class RxHelpers {
    public static final Function<Object, Object> IDENTITY = Functions.identity();

    private RxHelpers() {
    }

    /**
     * Returns value unchanged when it is above zero; zero or less throws IllegalArgumentException
     * naming the parameter.
     */
    public static int requirePositive(int value, String name) {
        return ObjectHelper.verifyPositive(value, name);
    }
}
