/*
 * Singleton that supplies a new empty ArrayList on every call or apply and ignores apply's
 * argument, so no two callers share a list.
 */
package rxutil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.functions.Function;

public enum ArrayListSupplier implements Callable, Function {

    INSTANCE;

    @Override
    public List<Object> apply(Object t) {
        return new ArrayList<Object>();
    }

    @Override
    public List<Object> call() {
        return new ArrayList<Object>();
    }
}
