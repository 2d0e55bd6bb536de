/*
 * Android TLS platform that hands per-socket work to socket adapters, built once in the
 * constructor. Each socket operation scans them in order and uses the first one whose
 * matchesSocket accepts the socket. With no match, configureTls does nothing and selectedProtocol
 * returns null. Chain cleaning prefers X509TrustManagerExtensions and falls back to a basic
 * cleaner built from the inherited trust index. Cleartext checks defer to NetworkSecurityPolicy.
 */
package app.security;

import adapters.AlternateSocketAdapter;
import adapters.ExtensionsChainCleaner;
import adapters.FallbackSocketAdapter;
import adapters.LazySocketAdapter;
import adapters.PlatformSocketAdapter;
import adapters.ProviderSocketAdapter;
import adapters.TlsSocketAdapter;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import chains.BasicChainCleaner;

import cleaners.ChainCleaner;

import collections.ListUtils;

import env.PlatformInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import util.Checks;

public final class ConscryptTrustChain extends TlsPlatform {
    /**
     * Holds the supported adapters in priority order; only the constructor writes it.
     */
    public final ArrayList providers;
    public static final boolean supported = PlatformInfo.isAndroid() && Build.VERSION.SDK_INT >= 29;

    @Override
    public void configureTls(SSLSocket socket, String hostname, List protocols) {
        TlsSocketAdapter adapter;
        // Only protocols is checked; hostname is passed through unchanged and may be null.
        Checks.checkParameterNotNull(protocols, "protocols");
        Iterator it = this.providers.iterator();
        while (true) {
            if (!it.hasNext()) {
                adapter = null;
                break;
            } else {
                adapter = (TlsSocketAdapter) it.next();
                // The first match wins, so list order decides which adapter configures the socket.
                if (adapter.matchesSocket(socket)) {
                    break;
                }
            }
        }
        // If no adapter matches, the socket is left unconfigured and no error is raised.
        if (adapter != null) {
            adapter.configureTls(socket, hostname, protocols);
        }
    }

    @Override
    public boolean isCleartextPermitted(String hostname) {
        Checks.checkParameterNotNull(hostname, "hostname");
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }

    @Override
    public ChainCleaner buildChainCleaner(X509TrustManager trustManager) {
        ExtensionsChainCleaner cleaner;
        try {
            // The X509TrustManagerExtensions constructor can reject a trust manager with
            // IllegalArgumentException; that case falls through to the basic cleaner.
            cleaner = new ExtensionsChainCleaner(trustManager, new X509TrustManagerExtensions(trustManager));
        } catch (IllegalArgumentException e) {
            cleaner = null;
        }
        if (cleaner != null) {
            return cleaner;
        }
        return new BasicChainCleaner(buildTrustIndex(trustManager));
    }

    public ConscryptTrustChain() {
        // The platform adapter is included only on API 29+ and goes first. Otherwise its null slot
        // is dropped by listOfNonNull, and the three lazy adapters follow in order.
        ArrayList candidates = ListUtils.listOfNonNull(new TlsSocketAdapter[]{
                PlatformInfo.isAndroid() && Build.VERSION.SDK_INT >= 29 ? new PlatformSocketAdapter() : null,
                new LazySocketAdapter(ProviderSocketAdapter.FACTORY), new LazySocketAdapter(AlternateSocketAdapter.FACTORY),
                new LazySocketAdapter(FallbackSocketAdapter.FACTORY)});
        ArrayList arrayList = new ArrayList();
        for (Object candidate : candidates) {
            // Unsupported adapters are filtered out once here, so later lookups never see them.
            if (((TlsSocketAdapter) candidate).isSupported()) {
                arrayList.add(candidate);
            }
        }
        this.providers = arrayList;
    }

    @Override
    public String selectedProtocol(SSLSocket socket) {
        TlsSocketAdapter adapter;
        Iterator it = this.providers.iterator();
        while (true) {
            if (!it.hasNext()) {
                adapter = null;
                break;
            } else {
                adapter = (TlsSocketAdapter) it.next();
                if (adapter.matchesSocket(socket)) {
                    break;
                }
            }
        }
        // Stays null when no adapter matches, or when the matching adapter reports no protocol.
        String str = null;
        if (adapter != null) {
            str = adapter.selectedProtocol(socket);
        }
        return str;
    }
}
