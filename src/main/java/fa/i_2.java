package fa;

import kotlin.jvm.internal.Lambda;

/** The base of the code's function objects (Kotlin's Lambda). */
public abstract class i_2 extends Lambda<Object> {
    public i_2(int arity) {
        super(arity);
    }
}
