/*
 * Static checks around Conscrypt. isCompatible accepts version 2.1.0 or later.
 */
package app.security;

import org.conscrypt.Conscrypt;

public abstract class ConscryptSupport {
    public static boolean isAvailable() {
        return ConscryptProvider.supported;
    }

    public static boolean isCompatible() {
        Conscrypt.Version version = Conscrypt.version();
        // Traced: 3.0 and 2.5 give true, and 2.1.x gives true because patch is never negative.
        // 2.0.x and 1.x give false.
        if (version.major() <= 2) {
            if (version.major() == 2) {
                if (version.minor() <= 1) {
                    return version.minor() == 1 && version.patch() >= 0;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
