/*
 * Closes off the writer calls inherited from OneDimensionalWriter for subclasses that only
 * execute. Each override is final and throws UnsupportedOperationException, so no subclass can
 * bring one back, and any caller that treats such an object as a writer fails at the first call.
 */
package executor;

import android.view.View;

import graphics.PaintTarget;

import java.util.concurrent.TimeUnit;

import netcalls.DispatchTarget;

import timing.TimeSpan;

/** The writer calls that an executor, which writes no barcode, refuses. */
public abstract class ExecutorWriter extends OneDimensionalWriter {
    /**
     * A new exception on each call, so every throw carries the stack trace of its own caller.
     */
    private static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("An executor writes no barcode");
    }

    @Override
    public final void drawRect(float x, float y, PaintTarget target) {
        throw unsupported();
    }

    @Override
    public final void dispatch(DispatchTarget target, Object value) {
        throw unsupported();
    }

    @Override
    public final boolean[] encodeBits(String contents) {
        throw unsupported();
    }

    @Override
    public final View getView(int index) {
        throw unsupported();
    }

    @Override
    public final boolean isInverted() {
        throw unsupported();
    }

    @Override
    public final TimeSpan toDuration(TimeUnit timeUnit) {
        throw unsupported();
    }
}
