/*
 * ensureActive throws CancellationException once the context's job is cancelled; a context without
 * a job never throws.
 */
package jobs;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/** The job of a collecting coroutine, to stop when it is cancelled. */
public final class JobHandle {
    private final CoroutineContext context;

    public JobHandle(CoroutineContext context) {
        this.context = context;
    }

    public void ensureActive() {
        JobKt.ensureActive(context);
    }
}
