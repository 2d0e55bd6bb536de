// Stand-in for Google Play services' TaskExecutors (part of the sign-in and push services, not rebuilt here): the executor of the main thread.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainExecutors {
    public static final Executor mainThread = command -> new Handler(Looper.getMainLooper()).post(command);

    private MainExecutors() {
    }
}
