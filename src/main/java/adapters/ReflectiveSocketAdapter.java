/*
 * Drives provider sockets whose classes are not referenced at compile time. A socket belongs to a
 * provider when its runtime class name starts with that provider's package prefix. Each TLS
 * setting is applied by looking up a public method by name on the socket's class and invoking it.
 * Subclasses supply only the prefix, and factory wraps the same prefix test for LazySocketAdapter,
 * creating a new adapter from the supplier when a socket matches.
 */
package adapters;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * The sockets of an OpenSSL-based provider that the app reaches by reflection: session tickets, the
 * host name and ALPN through the socket class's own methods.
 */
abstract class ReflectiveSocketAdapter implements TlsSocketAdapter {
    private final String socketClassPrefix;

    ReflectiveSocketAdapter(String socketClassPrefix) {
        this.socketClassPrefix = socketClassPrefix;
    }

    /** The factory of the adapters for the sockets whose class is in the package. */
    static LazySocketAdapter.Factory factory(String prefix, java.util.function.Supplier<TlsSocketAdapter> adapter) {
        return new LazySocketAdapter.Factory() {
            @Override
            public boolean matchesSocket(SSLSocket socket) {
                return isSocketOf(socket, prefix);
            }

            @Override
            public TlsSocketAdapter create(SSLSocket socket) {
                return adapter.get();
            }
        };
    }

    static boolean isSocketOf(SSLSocket socket, String prefix) {
        // A plain string-prefix test on the fully qualified name, so classes in sub-packages of
        // the prefix match too.
        return socket.getClass().getName().startsWith(prefix);
    }

    /**
     * getMethod finds public methods only, inherited ones included. A missing method, an access
     * failure, or an exception thrown by the method itself (wrapped as InvocationTargetException)
     * all become IllegalStateException naming the method and the class.
     */
    private static Object call(Object target, String name, Class<?>[] types, Object... args) {
        try {
            Method method = target.getClass().getMethod(name, types);
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not call " + name + " on " + target.getClass().getName(), e);
        }
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        return isSocketOf(socket, socketClassPrefix);
    }

    @Override
    public String selectedProtocol(SSLSocket socket) {
        byte[] protocol = (byte[]) call(socket, "getAlpnSelectedProtocol", new Class<?>[0]);
        // The provider hands back raw bytes; null passes through as null, and anything else is
        // decoded as UTF-8.
        return protocol == null ? null : new String(protocol, StandardCharsets.UTF_8);
    }

    @Override
    public void configureTls(SSLSocket socket, String hostname, List protocols) {
        call(socket, "setUseSessionTickets", new Class<?>[]{boolean.class}, true);
        // With a null host name, setHostname is not called at all.
        if (hostname != null) {
            call(socket, "setHostname", new Class<?>[]{String.class}, hostname);
        }
        // ALPN's wire format: each name after its length.
        StringBuilder wire = new StringBuilder();
        for (String name : TlsSocketAdapter.alpnNames(protocols)) {
            // Example: names h2 and http/1.1 give char 2, "h2", char 8, "http/1.1", which is 12
            // characters in all. Each length is stored as one char ahead of its name.
            wire.append((char) name.length()).append(name);
        }
        // ISO-8859-1 turns each char from 0 to 255 into exactly one byte, so the length prefixes
        // reach the socket as single bytes.
        call(socket, "setAlpnProtocols", new Class<?>[]{byte[].class}, (Object) wire.toString().getBytes(StandardCharsets.ISO_8859_1));
    }
}
