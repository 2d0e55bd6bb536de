/*
 * A plain holder that pairs the iterator of values not yet emitted with the collector that
 * receives them; both fields are final.
 */
package flowinternal;

import java.util.Iterator;

import app.coroutine.SuspendFunction;

/** Where a collection of a list stands: the values still to emit and their collector. */
public final class CollectorState {
    public final Iterator<?> remaining;
    public final SuspendFunction collector;

    public CollectorState(Iterator<?> remaining, SuspendFunction collector) {
        this.remaining = remaining;
        this.collector = collector;
    }
}
