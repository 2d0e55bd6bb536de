/*
 * Covers TLS certificate-chain handling, the platform TLS adapter list, and small future and queue
 * helpers. A trust index is built from a trust manager that lists one root. The chain cleaner then
 * orders a server's certificates from leaf to that root, or refuses when the root cannot be
 * reached. Certificates come from PEM files on the test classpath.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.security.ConscryptTrustChain;
import app.security.FutureUtils;

import chains.BasicChainCleaner;

import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import androidx.datastore.preferences.protobuf.UninitializedMessageException;

@RunWith(RobolectricTestRunner.class)
public class SecurityTest {
    private static X509Certificate certificate(String name) throws Exception {
        // Reads /certs/<name>.pem from the test resources; the stream is closed once the
        // certificate is parsed.
        try (InputStream in = SecurityTest.class.getResourceAsStream("/certs/" + name + ".pem")) {
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
    }

    /**
     * Trust manager whose check methods do nothing and whose only accepted issuer is the given
     * root, which is what the index is built from.
     */
    private static X509TrustManager trusting(X509Certificate root) {
        return new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[]{root};
            }
        };
    }

    @Test
    public void chainsAreFollowedFromTheServerToATrustedRoot() throws Exception {
        X509Certificate root = certificate("root");
        X509Certificate intermediate = certificate("mid");
        X509Certificate leaf = certificate("leaf");
        ConscryptTrustChain platform = new ConscryptTrustChain();
        BasicChainCleaner cleaner = new BasicChainCleaner(platform.buildTrustIndex(trusting(root)));
        // The server sends its certificates out of order: leaf, then root, then intermediate.
        List<Certificate> sent = List.of(leaf, root, intermediate);
        // Following each certificate's issuer gives leaf, intermediate, root, ending at the
        // trusted root.
        assertEquals(List.of(leaf, intermediate, root), cleaner.clean(sent, "www.courtapp.example"));
        // A leaf alone cannot be linked to the root, so cleaning fails with
        // SSLPeerUnverifiedException.
        assertThrows(SSLPeerUnverifiedException.class, () -> cleaner.clean(List.of(leaf), "www.courtapp.example"));
    }

    @Test
    public void socketsOfNoKnownProviderAreLeftAsTheyAre() throws Exception {
        ConscryptTrustChain platform = new ConscryptTrustChain();
        // Off Android the platform adapter is left out; the three deferred ones stay.
        assertEquals(3, platform.providers.size());
        SSLContext context = SSLContext.getInstance("TLS");
        // Null managers make JSSE use its default key managers, trust managers and random source.
        context.init(null, null, null);
        // An unconnected plain JSSE socket, which none of the known providers claims.
        SSLSocket socket = (SSLSocket) context.getSocketFactory().createSocket();
        platform.configureTls(socket, "www.courtapp.example", List.of("h2", "http/1.1"));
        // Configuring it changes nothing, so no application protocol is reported as selected.
        assertNull(platform.selectedProtocol(socket));
        // Cleartext is permitted for this host here.
        assertTrue(platform.isCleartextPermitted("www.courtapp.example"));
    }

    @Test
    public void futuresAndOrderingHelpers() throws Exception {
        // The queue orders by natural order, so polling 3, 1, 2 gives 1 first.
        PriorityQueue<Object> queue = FutureUtils.newPriorityQueue(FutureUtils.naturalOrderComparator());
        queue.addAll(List.of(3, 1, 2));
        assertEquals(1, queue.poll());
        CompletableFuture<Object> done = new CompletableFuture<>();
        // Completes the future normally with the value.
        FutureUtils.completeWith(done, "value");
        assertEquals("value", done.get());
        CompletableFuture<Object> failed = new CompletableFuture<>();
        FutureUtils.completeWithError(failed, new UninitializedMessageException("missing"));
        // An exceptional completion surfaces from get as ExecutionException, with the original
        // error as its cause.
        ExecutionException error = assertThrows(ExecutionException.class, failed::get);
        assertEquals("missing", error.getCause().getMessage());
    }
}
