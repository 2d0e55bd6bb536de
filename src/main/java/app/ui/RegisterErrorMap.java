/*
 * Builds a lookup from RegisterError ordinal to a small case number. Four constants get 1 through
 * 4, and every other constant stays 0.
 */
package app.ui;

import io.elvezo.api.entities.RegisterError;

// Switch-case indices for the RegisterError constants.
public abstract class RegisterErrorMap {
    public static final int[] $SwitchMap$io$elvezo$api$entities$RegisterError;

    static {
        int[] indices = new int[RegisterError.values().length];
        // Each entry has its own try, so a constant missing at run time only leaves its slot at 0.
        // INVALID_PASSWORD, for example, maps to 3.
        try {
            indices[RegisterError.INVALID_FIRST_NAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[RegisterError.INVALID_LAST_NAME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[RegisterError.INVALID_PASSWORD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indices[RegisterError.EMAIL_ALREADY_TAKEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$elvezo$api$entities$RegisterError = indices;
    }
}
