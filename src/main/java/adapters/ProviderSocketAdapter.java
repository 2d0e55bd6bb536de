package adapters;

import javax.net.ssl.SSLSocket;

/** The sockets of the Conscrypt that Google Play services provides. */
public final class ProviderSocketAdapter extends ReflectiveSocketAdapter {
    static final String PREFIX = "com.google.android.gms.org.conscrypt.";

    public static final LazySocketAdapter.Factory FACTORY = new LazySocketAdapter.Factory() {
        @Override
        public boolean matchesSocket(SSLSocket socket) {
            return isSocketOf(socket, PREFIX);
        }

        @Override
        public TlsSocketAdapter create(SSLSocket socket) {
            return new ProviderSocketAdapter();
        }
    };

    public ProviderSocketAdapter() {
        super(PREFIX);
    }
}
