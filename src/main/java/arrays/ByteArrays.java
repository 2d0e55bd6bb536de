/*
 * A static-only helper: MessageDigest.isEqual answers false for arrays of different lengths.
 */
package arrays;

import java.security.MessageDigest;

/** Byte array helpers. */
public final class ByteArrays {
    private ByteArrays() {
    }

    /** Whether the arrays are equal, in time that does not depend on where they differ. */
    public static boolean equal(byte[] first, byte[] second) {
        return MessageDigest.isEqual(first, second);
    }
}
