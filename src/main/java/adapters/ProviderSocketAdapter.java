/*
 * Matches sockets whose class name starts with PREFIX and drives them through
 * ReflectiveSocketAdapter's reflective calls; FACTORY builds one lazily.
 */
package adapters;

/** The sockets of the Conscrypt that Google Play services provides. */
public final class ProviderSocketAdapter extends ReflectiveSocketAdapter {
    static final String PREFIX = "com.google.android.gms.org.conscrypt.";

    public static final LazySocketAdapter.Factory FACTORY = factory(PREFIX, ProviderSocketAdapter::new);

    public ProviderSocketAdapter() {
        super(PREFIX);
    }
}
