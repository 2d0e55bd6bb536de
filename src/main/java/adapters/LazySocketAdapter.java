/*
 * Defers choosing an adapter until a socket arrives. The first socket the factory matches creates
 * the delegate, and that delegate serves every later call. Until then, unmatched sockets leave the
 * delegate null, so selectedProtocol returns null and configureTls does nothing.
 */
package adapters;

import java.util.List;

import javax.net.ssl.SSLSocket;

/** An adapter made by its factory for the first socket that the factory matches. */
public final class LazySocketAdapter implements TlsSocketAdapter {
    /** Tells its sockets from others and makes their adapter. */
    public interface Factory {
        boolean matchesSocket(SSLSocket socket);

        TlsSocketAdapter create(SSLSocket socket);
    }

    private final Factory factory;
    /**
     * Guarded by this object's lock through delegate(socket); once it is set it never changes.
     */
    private TlsSocketAdapter delegate;

    public LazySocketAdapter(Factory factory) {
        this.factory = factory;
    }

    /**
     * Synchronized so that two threads cannot both create a delegate. The factory is asked only
     * while delegate is null, so once a delegate exists, any later socket gets it whether or not
     * the factory would match that socket.
     */
    private synchronized TlsSocketAdapter delegate(SSLSocket socket) {
        if (delegate == null && factory.matchesSocket(socket)) {
            delegate = factory.create(socket);
        }
        return delegate;
    }

    @Override
    public boolean isSupported() {
        // Always true, because whether a socket can be served is decided per socket by the
        // factory.
        return true;
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        return factory.matchesSocket(socket);
    }

    @Override
    public String selectedProtocol(SSLSocket socket) {
        TlsSocketAdapter adapter = delegate(socket);
        return adapter == null ? null : adapter.selectedProtocol(socket);
    }

    @Override
    public void configureTls(SSLSocket socket, String hostname, List protocols) {
        TlsSocketAdapter adapter = delegate(socket);
        if (adapter != null) {
            adapter.configureTls(socket, hostname, protocols);
        }
    }
}
