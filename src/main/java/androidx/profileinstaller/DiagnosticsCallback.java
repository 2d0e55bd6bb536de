/*
 * Receives the writer's reports: g when an asset fails as compressed, k with a code and payload.
 */
package androidx.profileinstaller;

public interface DiagnosticsCallback {
    void g();

    /**
     * Called by DiagnosticsRunnable tasks, usually on the executor, with a code and payload.
     */
    void k(int code, Object data);
}
