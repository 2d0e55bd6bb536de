/*
 * Defines what each provider adapter provides. isSupported says whether the provider is present on
 * this runtime, matchesSocket picks out its sockets, configureTls sets tickets, host and ALPN
 * before the handshake, and selectedProtocol reads the outcome afterwards.
 */
package adapters;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;

/** Sets up TLS on the sockets of one provider: session tickets, the host name and ALPN. */
public interface TlsSocketAdapter {
    boolean isSupported();

    boolean matchesSocket(SSLSocket socket);

    /** The protocol that ALPN chose, or null. */
    String selectedProtocol(SSLSocket socket);

    void configureTls(SSLSocket socket, String hostname, List protocols);

    /** The ALPN names of the protocols; HTTP/1.0 has none. */
    static String[] alpnNames(List protocols) {
        List<String> names = new ArrayList<>();
        for (Object protocol : protocols) {
            // Elements are compared by toString, so any object whose string form is its ALPN name
            // works. Example: [http/1.0, http/1.1, h2] gives [http/1.1, h2].
            if (!"http/1.0".equals(protocol.toString())) {
                names.add(protocol.toString());
            }
        }
        return names.toArray(new String[0]);
    }
}
