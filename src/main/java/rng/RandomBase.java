/*
 * Adapts a java.util.Random to Kotlin's Random: subclasses supply the instance and every method
 * forwards to it, so the values are the Java generator's.
 */
package rng;

import kotlin.random.Random;

/** A Kotlin Random that hands its work to a java.util.Random. */
public abstract class RandomBase extends Random {
    public abstract java.util.Random getJavaRandom();

    /** The upper bitCount bits of a random int. */
    @Override
    public int nextBits(int bitCount) {
        // The mask -bitCount >> 31 is all ones for bitCount 1 to 32 and 0 for 0. nextBits(0) is
        // therefore 0, even though a shift by 32 leaves the int whole. Example: bitCount 8 shifts
        // by 24 and yields 0 to 255.
        return (getJavaRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return getJavaRandom().nextInt();
    }

    @Override
    public int nextInt(int until) {
        return getJavaRandom().nextInt(until);
    }

    @Override
    public long nextLong() {
        return getJavaRandom().nextLong();
    }

    @Override
    public boolean nextBoolean() {
        return getJavaRandom().nextBoolean();
    }

    @Override
    public double nextDouble() {
        return getJavaRandom().nextDouble();
    }

    @Override
    public float nextFloat() {
        return getJavaRandom().nextFloat();
    }

    @Override
    public byte[] nextBytes(byte[] array) {
        // Fills the caller's array in place and returns that same array.
        getJavaRandom().nextBytes(array);
        return array;
    }
}
