/*
 * Callback contract that takes a value and a resume callback and returns any result.
 */
package app.coroutine;

import callbacks.ResumeCallback;

public interface SuspendFunction {
    Object invoke(Object obj, ResumeCallback callback);
}
