/*
 * Callbacks for start, stop and a float progress value.
 */
package app.listener;

public abstract interface ProgressListener {
    public abstract void setProgress(float percentage);

    public abstract void onStart();

    public abstract void onStop();
}
