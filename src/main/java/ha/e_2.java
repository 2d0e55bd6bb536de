package ha;

import kotlin.random.Random;

/** Kotlin's default random source. */
public final class e_2 {
    public static final Random q = Random.Default;

    private e_2() {
    }
}
