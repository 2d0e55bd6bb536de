/*
 * Matches sockets whose class name starts with PREFIX and drives them through
 * ReflectiveSocketAdapter's reflective calls; FACTORY builds one lazily.
 */
package adapters;

/** The sockets of the platform's own Conscrypt before Android 10. */
public final class FallbackSocketAdapter extends ReflectiveSocketAdapter {
    static final String PREFIX = "com.android.org.conscrypt.";

    public static final LazySocketAdapter.Factory FACTORY = factory(PREFIX, FallbackSocketAdapter::new);

    public FallbackSocketAdapter() {
        super(PREFIX);
    }
}
