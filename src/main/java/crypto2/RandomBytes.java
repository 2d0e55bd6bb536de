/*
 * Returns fresh random byte arrays of the requested length, drawn from a per-thread SecureRandom
 * obtained through a shared ThreadLocalProvider.
 */
package crypto2;

import java.security.SecureRandom;

import locals.ThreadLocalProvider;

public abstract class RandomBytes {
    public static final ThreadLocalProvider localRandom = new ThreadLocalProvider(7);

    /**
     * Size 0 gives an empty array; a negative size throws NegativeArraySizeException.
     */
    public static byte[] generate(int size) {
        byte[] bytes = new byte[size];
        ((SecureRandom) localRandom.get()).nextBytes(bytes);
        return bytes;
    }
}
