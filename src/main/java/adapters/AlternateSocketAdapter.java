/*
 * Adapts sockets of the standalone Conscrypt library. The factory matches a socket only when
 * ConscryptProvider reports the library usable and Conscrypt owns the socket; the adapter then
 * turns on session tickets and sets the ALPN names through Conscrypt's static helpers.
 */
package adapters;

import app.security.ConscryptProvider;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

/** The sockets of Conscrypt, when that provider is there. */
public final class AlternateSocketAdapter implements TlsSocketAdapter {
    public static final LazySocketAdapter.Factory FACTORY = new LazySocketAdapter.Factory() {
        @Override
        public boolean matchesSocket(SSLSocket socket) {
            return ConscryptProvider.supported && Conscrypt.isConscrypt(socket);
        }

        @Override
        public TlsSocketAdapter create(SSLSocket socket) {
            // The adapter keeps no per-socket state, so create ignores its argument.
            return new AlternateSocketAdapter();
        }
    };

    @Override
    public boolean isSupported() {
        return ConscryptProvider.supported;
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        // Unlike FACTORY, this does not consult ConscryptProvider.supported, so isSupported should
        // be checked first.
        return Conscrypt.isConscrypt(socket);
    }

    @Override
    public String selectedProtocol(SSLSocket socket) {
        return Conscrypt.getApplicationProtocol(socket);
    }

    @Override
    public void configureTls(SSLSocket socket, String hostname, List protocols) {
        Conscrypt.setUseSessionTickets(socket, true);
        Conscrypt.setApplicationProtocols(socket, TlsSocketAdapter.alpnNames(protocols));
    }
}
