/*
 * Maps UseCase ordinals to case numbers for a switch: PERFORM_DRY_CHECK_CONSENT becomes 1 and
 * every other constant stays 0.
 */
package app.consent;

import net.norrorel.cm_sdk_android_v3.UseCase;

public abstract class UseCaseMapping2 {
    public static final int[] $SwitchMap$net$consentmanager$cm_sdk_android_v3$UseCase;

    static {
        int[] mapping = new int[UseCase.values().length];
        try {
            mapping[UseCase.PERFORM_DRY_CHECK_CONSENT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$net$consentmanager$cm_sdk_android_v3$UseCase = mapping;
    }
}
