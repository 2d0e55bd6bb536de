/*
 * Accumulates errors in an atomic reference until takeError closes it with
 * ExceptionHelper.TERMINATED.
 */
package rxutil;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorCollector extends AtomicReference<Throwable> {

    /**
     * Returns false once terminated. The first error is stored as is, and later ones are joined
     * with the current one in a CompositeException, so A then B gives Composite(A, B). The inner
     * loop retries the same update while the value is unchanged; if another thread changed it, the
     * outer loop rebuilds the update.
     */
    public boolean addException(Throwable exception) {
        for (;;) {
            Throwable current = get();
            if (current == ExceptionHelper.TERMINATED) {
                return false;
            }
            Throwable update;
            if (current == null) {
                update = exception;
            } else {
                update = new io.reactivex.exceptions.CompositeException(current, exception);
            }

            do {
                if (compareAndSet(current, update)) {
                    return true;
                }
            } while (get() == current);
        }
    }

    /**
     * Swaps in TERMINATED and returns what was held, which is null if nothing was added. Later
     * calls return TERMINATED itself.
     */
    public Throwable takeError() {
        Throwable current = get();
        if (current != ExceptionHelper.TERMINATED) {
            return getAndSet(ExceptionHelper.TERMINATED);
        }
        return current;
    }
}
