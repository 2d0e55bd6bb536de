/*
 * Supplies random numbers from the calling thread's ThreadLocalRandom.
 */
package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import rng.RandomBase;

import util.Checks;

/**
 * Random numbers backed by {@link ThreadLocalRandom}.
 */
public final class ThreadLocalRandomProvider extends RandomBase {
  @Override
  public int nextInt(int from, int until) {
    // The result lies in [from, until), and from must be less than until or ThreadLocalRandom
    // throws IllegalArgumentException.
    return ThreadLocalRandom.current().nextInt(from, until);
  }

  @Override
  public Random getJavaRandom() {
    // ThreadLocalRandom.current() belongs to the calling thread, so the returned Random should
    // only be used on that thread.
    Random current = ThreadLocalRandom.current();
    Checks.checkNotNull(current, "current(...)");
    return current;
  }
}
