/*
 * Thread factory that gives every thread it creates the same fixed name and daemon flag from its
 * constructor.
 */
package thread;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String threadName;

    public NamedThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.threadName);
        // Daemon threads do not keep the JVM running once all other threads finish.
        thread.setDaemon(this.daemon);
        return thread;
    }
}
