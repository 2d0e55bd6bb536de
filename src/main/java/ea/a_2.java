package ea;

import kotlin.jvm.functions.Function0;

/** A function of no arguments; c() is its body. */
public interface a_2 extends Function0<Object> {
    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
