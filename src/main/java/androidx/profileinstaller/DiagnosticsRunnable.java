/*
 * Holds one deferred call of DiagnosticsCallback.k with a stored code and payload, so that an
 * executor can run it later.
 */
package androidx.profileinstaller;

import java.io.Serializable;

/**
 * Wraps a callback invocation so it can run on an executor.
 */
public final class DiagnosticsRunnable implements Runnable {
    public final int q;
    public final Object t;
    public final int r;
    public final Object s;

    /**
     * Fields follow a different order: kind goes to q, code to r.
     */
    public DiagnosticsRunnable(Object target, int code, Serializable payload, int kind) {
        this.q = kind;
        this.t = target;
        this.r = code;
        this.s = payload;
    }

    // The kind selects whether the target is a writer or the callback itself.
    @Override
    public final void run() {
        // Kind 0 reads the callback from the DeviceProfileWriter target's field b when the task
        // runs. Any other kind casts the target itself, so a target that does not fit its kind
        // throws ClassCastException.
        switch (this.q) {
            case 0:
                ((DeviceProfileWriter) this.t).b.k(this.r, this.s);
                return;
            default:
                ((DiagnosticsCallback) this.t).k(this.r, this.s);
                return;
        }
    }
}
