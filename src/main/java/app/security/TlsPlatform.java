/*
 * Base of each platform's TLS handling. Subclasses configure sockets, read the ALPN result, answer
 * the cleartext policy for a host and build a chain cleaner. buildTrustIndex offers a default way
 * to find a certificate's trusted issuer among the trust manager's accepted issuers.
 */
package app.security;

import cleaners.ChainCleaner;

import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;
import javax.security.auth.x500.X500Principal;

/** How TLS is set up on one platform, and how its certificate chains are checked. */
public abstract class TlsPlatform {
    /** Finds the trusted certificate that signed a certificate. */
    public interface TrustRootIndex {
        X509Certificate findByIssuerAndSignature(X509Certificate certificate);
    }

    public abstract void configureTls(SSLSocket socket, String hostname, List protocols);

    public abstract String selectedProtocol(SSLSocket socket);

    public abstract boolean isCleartextPermitted(String hostname);

    public abstract ChainCleaner buildChainCleaner(X509TrustManager trustManager);

    /** The trust manager's accepted issuers, by subject. */
    public TrustRootIndex buildTrustIndex(X509TrustManager trustManager) {
        // Several accepted issuers can share one subject, so each subject maps to a set and every
        // member is tried.
        Map<X500Principal, Set<X509Certificate>> bySubject = new HashMap<>();
        // The index is built once, so issuers that the trust manager accepts later are not seen.
        for (X509Certificate certificate : trustManager.getAcceptedIssuers()) {
            bySubject.computeIfAbsent(certificate.getSubjectX500Principal(), key -> new HashSet<>()).add(certificate);
        }
        return certificate -> {
            // The candidates are the certificates whose subject equals this certificate's issuer
            // name. The first one whose public key verifies the signature is returned, and null
            // means none did.
            for (X509Certificate issuer : bySubject.getOrDefault(certificate.getIssuerX500Principal(), Set.of())) {
                try {
                    // verify throws on a bad signature, a mismatched key or an unsupported
                    // algorithm, and all of these count as no match.
                    certificate.verify(issuer.getPublicKey());
                    return issuer;
                } catch (Exception e) {
                    // Another certificate of the same subject may have signed it.
                }
            }
            return null;
        };
    }
}
