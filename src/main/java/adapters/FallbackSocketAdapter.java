package adapters;

import javax.net.ssl.SSLSocket;

/** The sockets of the platform's own Conscrypt before Android 10. */
public final class FallbackSocketAdapter extends ReflectiveSocketAdapter {
    static final String PREFIX = "com.android.org.conscrypt.";

    public static final LazySocketAdapter.Factory FACTORY = new LazySocketAdapter.Factory() {
        @Override
        public boolean matchesSocket(SSLSocket socket) {
            return isSocketOf(socket, PREFIX);
        }

        @Override
        public TlsSocketAdapter create(SSLSocket socket) {
            return new FallbackSocketAdapter();
        }
    };

    public FallbackSocketAdapter() {
        super(PREFIX);
    }
}
