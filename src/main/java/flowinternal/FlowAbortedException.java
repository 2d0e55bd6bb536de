/*
 * Thrown to end a flow's collection once no more elements are wanted; as a CancellationException
 * it counts as cancellation rather than as a failure.
 */
package flowinternal;

import java.util.concurrent.CancellationException;

/** Stops a flow's collection early; owner is the collector that stopped it. */
public final class FlowAbortedException extends CancellationException {
    /**
     * Transient, so owner is left out if the exception is serialized.
     */
    public final transient Object owner;

    public FlowAbortedException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    /**
     * Skips capturing the stack, which this control-flow signal never needs, so throwing it stays
     * cheap.
     */
    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
