/*
 * Checks a server's chain through X509TrustManagerExtensions.checkServerTrusted, which validates
 * the certificates against the trust store for the given host. The chain it builds comes back in a
 * new mutable list, and a rejection surfaces as SSLPeerUnverifiedException.
 */
package adapters;

import android.net.http.X509TrustManagerExtensions;

import cleaners.ChainCleaner;

import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

/** Cleans a chain with the platform's trust manager extensions, which build the trusted chain. */
public final class ExtensionsChainCleaner extends ChainCleaner {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions extensions;

    public ExtensionsChainCleaner(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
        this.trustManager = trustManager;
        this.extensions = extensions;
    }

    @Override
    public List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        // Every element must be an X509Certificate, or toArray throws ArrayStoreException.
        X509Certificate[] certificates = chain.toArray(new X509Certificate[0]);
        try {
            // The same "RSA" auth type is passed for every chain.
            return new ArrayList<>(extensions.checkServerTrusted(certificates, "RSA", hostname));
        } catch (CertificateException e) {
            // The trust failure is rethrown as the peer-unverified type callers expect, with the
            // original kept as its cause so the reason for rejection survives.
            SSLPeerUnverifiedException failure = new SSLPeerUnverifiedException(e.getMessage());
            failure.initCause(e);
            throw failure;
        }
    }
}
