/*
 * Configures the platform's own sockets through public APIs from API 29:
 * android.net.ssl.SSLSockets turns on session tickets and SSLParameters sets the ALPN names.
 */
package adapters;

import android.net.ssl.SSLSockets;
import android.os.Build;

import env.PlatformInfo;

import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/** The platform's own TLS sockets, from Android 10 on. */
public final class PlatformSocketAdapter implements TlsSocketAdapter {
    @Override
    public boolean isSupported() {
        return PlatformInfo.isAndroid() && Build.VERSION.SDK_INT >= 29;
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        return SSLSockets.isSupportedSocket(socket);
    }

    @Override
    public String selectedProtocol(SSLSocket socket) {
        String protocol = socket.getApplicationProtocol();
        // SSLSocket.getApplicationProtocol gives null before the protocol is known and an empty
        // string when ALPN was not used; both become null here.
        return protocol == null || protocol.isEmpty() ? null : protocol;
    }

    @Override
    public void configureTls(SSLSocket socket, String hostname, List protocols) {
        SSLSockets.setUseSessionTickets(socket, true);
        // The parameters are changed and then written back with setSSLParameters so that the ALPN
        // list takes effect on the socket.
        SSLParameters parameters = socket.getSSLParameters();
        parameters.setApplicationProtocols(TlsSocketAdapter.alpnNames(protocols));
        socket.setSSLParameters(parameters);
    }
}
