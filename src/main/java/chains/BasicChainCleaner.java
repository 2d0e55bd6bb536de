/*
 * Builds the verified chain one link at a time. The trust index is asked first about the last
 * certificate; only if it finds nothing is the issuer sought among the sent certificates, each
 * used at most once. The walk succeeds at a self-signed trusted certificate, or at a trusted one
 * with no further issuer.
 */
package chains;

import app.security.TlsPlatform;

import cleaners.ChainCleaner;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Cleans a chain by following signatures from the server's certificate, through the certificates it
 * sent, to a certificate of the trust index.
 */
public final class BasicChainCleaner extends ChainCleaner {
    /**
     * Each step adds at most one certificate, so a result holds at most ten before the length
     * error.
     */
    private static final int MAX_SIGNERS = 9;

    public final TlsPlatform.TrustRootIndex trustIndex;

    public BasicChainCleaner(TlsPlatform.TrustRootIndex trustIndex) {
        this.trustIndex = trustIndex;
    }

    /**
     * The issuer's subject must equal the child's issuer name before the signature is checked. Any
     * verification exception counts as not signed.
     */
    private static boolean signedBy(X509Certificate child, X509Certificate issuer) {
        if (!child.getIssuerX500Principal().equals(issuer.getSubjectX500Principal())) {
            return false;
        }
        try {
            child.verify(issuer.getPublicKey());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        // For example, with [leaf, intermediate] and the root in the index, step one takes the
        // intermediate from the queue. Step two gets the root from the index, and the self-signed
        // root ends the walk with [leaf, intermediate, root].
        Deque<Certificate> queue = new ArrayDeque<>(chain);
        List<Certificate> result = new ArrayList<>();
        // The chain must not be empty: removeFirst throws on an empty deque, and the first
        // certificate always starts the result.
        result.add(queue.removeFirst());
        boolean foundTrusted = false;
        followIssuerChain:
        for (int signers = 0; signers < MAX_SIGNERS; signers++) {
            X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);
            X509Certificate trusted = trustIndex.findByIssuerAndSignature(toVerify);
            if (trusted != null) {
                // A trusted certificate that is the server's own is not added twice.
                if (result.size() > 1 || !toVerify.equals(trusted)) {
                    result.add(trusted);
                }
                // A certificate that verifies with its own key closes the chain.
                if (signedBy(trusted, trusted)) {
                    return result;
                }
                foundTrusted = true;
                continue;
            }
            for (Iterator<Certificate> i = queue.iterator(); i.hasNext(); ) {
                X509Certificate signing = (X509Certificate) i.next();
                if (signedBy(toVerify, signing)) {
                    i.remove();
                    result.add(signing);
                    continue followIssuerChain;
                }
            }
            if (foundTrusted) {
                return result;
            }
            throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }
}
