/*
 * Lets Java code read Kotlin's Unit singleton as a static field.
 */
package common;

import kotlin.Unit;

/** Kotlin's Unit, the answer of a call that answers nothing. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
