/*
 * supported is computed once, when the class initializes. A LinkageError, such as a missing native
 * library or class, gives false instead of failing to load this class.
 */
package app.security;

import org.conscrypt.Conscrypt;

/**
 * Whether Conscrypt can serve: its native library loads (there is none for every machine, such as
 * Linux on Arm), and its version is 2.1 or later.
 */
public final class ConscryptProvider {
    public static final boolean supported = load();

    private ConscryptProvider() {
    }

    private static boolean load() {
        try {
            return Conscrypt.isAvailable() && ConscryptSupport.isCompatible();
        } catch (LinkageError e) {
            return false;
        }
    }
}
