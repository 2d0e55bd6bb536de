/*
 * Each thread that calls get for the first time receives its own value from initialValue.
 */
package locals;

import java.security.SecureRandom;

/** A value kept for each thread, by kind: 7 is a seeded SecureRandom. */
public final class ThreadLocalProvider extends ThreadLocal<Object> {
    public final int kind;

    public ThreadLocalProvider(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        // Any other kind throws the first time a thread reads it.
        if (kind != 7) {
            throw new IllegalStateException("Unknown thread-local value " + kind);
        }
        SecureRandom random = new SecureRandom();
        // Drawing one value makes the SecureRandom seed itself now rather than at its first real
        // use.
        random.nextLong();
        return random;
    }
}
