package ea;

import kotlin.jvm.functions.Function1;

/** A function of one argument; l() is its body. */
public interface l_2 extends Function1<Object, Object> {
    Object l(Object argument);

    @Override
    default Object invoke(Object argument) {
        return l(argument);
    }
}
