/*
 * Single-method contract that runs a SuspendFunction against a given resume callback.
 */
package app.coroutine;

import callbacks.ResumeCallback;

public interface ContinuationInvoker {
    public abstract Object invokeWith(SuspendFunction suspendFunction, ResumeCallback callback);
}
