/*
 * Holds a main-thread Handler that is created lazily under lock, and builds Handlers whose
 * messages are asynchronous. TaskExecutor fills mainHandler through createAsync while holding
 * lock.
 */
package executor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Executors;

public final class DefaultTaskExecutor extends ExecutorWriter {
    public final Object lock = new Object();
    public volatile Handler mainHandler;

    public DefaultTaskExecutor() {
        // The factory names this pool's threads arch_disk_io_0, arch_disk_io_1 and so on.
        Executors.newFixedThreadPool(4, new NamedThreadFactory(this));
    }

    public static Handler createAsync(Looper looper) {
        // API 28 and later use the public async factory through AsyncHandlers.
        if (Build.VERSION.SDK_INT >= 28) {
            return AsyncHandlers.create(looper);
        }
        // Older versions only expose the async constructor through reflection.
        try {
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException unused) {
            // If reflection fails, a plain Handler on the same looper is returned, so posting
            // still works, just without the async flag.
            return new Handler(looper);
        } catch (InvocationTargetException unused2) {
            return new Handler(looper);
        }
    }
}
