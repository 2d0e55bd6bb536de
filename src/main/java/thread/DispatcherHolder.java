/*
 * Holds a reference to HttpDispatcher.DEFAULT, set when each holder is created.
 */
package thread;

import http.HttpDispatcher;

public final class DispatcherHolder {
    public final HttpDispatcher dispatcher = HttpDispatcher.DEFAULT;
}
