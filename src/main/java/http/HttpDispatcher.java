/*
 * A single shared OkHttp Dispatcher with its own thread pool.
 */
package http;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import thread.NamedThreadFactory;

/** Runs the app's HTTP calls (OkHttp's Dispatcher) on threads named "OkHttp Dispatcher". */
public final class HttpDispatcher {
    public static final HttpDispatcher DEFAULT = new HttpDispatcher();

    /**
     * Zero core threads and a SynchronousQueue: each call gets an idle thread or a new one, and
     * threads idle for 60 seconds end, so an unused pool holds none; OkHttp's Dispatcher itself
     * caps how many calls run.
     */
    public final okhttp3.Dispatcher dispatcher = new okhttp3.Dispatcher(new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
            new SynchronousQueue<>(), new NamedThreadFactory("OkHttp Dispatcher", false)));
}
