/*
 * Thread factory with three behaviours, selected by the constructor used. Each constructor sets
 * mode and stores objects of different types in delegate and nameSource. newThread switches on
 * mode and casts those fields back, so each constructor's field types must match the case that
 * reads them.
 */
package executor;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import tasks.TaskRunnable;

import wrappers.IndexedRunnable;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Mode 0 stores the DefaultTaskExecutor here, and newThread never reads it; mode 1 stores the
     * wrapped ThreadFactory; mode 2 stores the AtomicLong name counter.
     */
    public final Object delegate;
    public final int mode;
    /**
     * Mode 0 stores an AtomicInteger counter; modes 1 and 2 store the fixed name or the prefix
     * string.
     */
    public final Serializable nameSource;

    public NamedThreadFactory(String name) {
        this.mode = 1;
        this.delegate = Executors.defaultThreadFactory();
        this.nameSource = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int mode = this.mode;
        Object delegate = this.delegate;
        Serializable nameSource = this.nameSource;
        switch (mode) {
            case 0:
                Thread thread = new Thread(runnable);
                // Numbering starts at 0, so the first thread is arch_disk_io_0 and the next is
                // arch_disk_io_1.
                thread.setName("arch_disk_io_" + ((AtomicInteger) nameSource).getAndIncrement());
                return thread;
            case 1:
                // Every thread from this mode gets the same fixed name, and the runnable is
                // wrapped in IndexedRunnable with index 0 before the delegate sees it.
                Thread newThread = ((ThreadFactory) delegate).newThread(new IndexedRunnable(runnable, 0));
                newThread.setName((String) nameSource);
                return newThread;
            default:
                Thread newThread2 = Executors.defaultThreadFactory().newThread(new TaskRunnable(runnable));
                // The counter is atomic and shared by all threads, so with prefix "io-" and the
                // counter at 5 the next two names are io-5 and io-6.
                newThread2.setName(((String) nameSource) + ((AtomicLong) delegate).getAndIncrement());
                return newThread2;
        }
    }

    public NamedThreadFactory(DefaultTaskExecutor defaultTaskExecutor) {
        this.mode = 0;
        this.delegate = defaultTaskExecutor;
        this.nameSource = new AtomicInteger(0);
    }

    public NamedThreadFactory(String prefix, AtomicLong counter) {
        this.mode = 2;
        this.nameSource = prefix;
        this.delegate = counter;
    }
}
