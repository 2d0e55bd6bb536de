/*
 * Returns one of RxJava's standard schedulers by kind when called, so the scheduler is only
 * fetched on demand. It matches the Callable that Checks.lazy takes.
 */
package tasks;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

/** Makes one of RxJava's shared schedulers, by kind: 2 computation, 3 I/O, 4 new thread, 5 single. */
public final class Task implements Callable<Scheduler> {
    public final int kind;

    public Task(int kind) {
        this.kind = kind;
    }

    @Override
    public Scheduler call() {
        switch (kind) {
            case 2:
                return Schedulers.computation();
            case 3:
                return Schedulers.io();
            case 4:
                return Schedulers.newThread();
            case 5:
                return Schedulers.single();
            // Kinds 0, 1 and anything above 5 have no scheduler and throw on call, not on
            // construction.
            default:
                throw new IllegalStateException("Unknown scheduler " + kind);
        }
    }
}
