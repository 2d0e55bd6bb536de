/*
 * A single abstract method, so each cleaner chooses its own search. The hostname travels with the
 * certificates for implementations that need it.
 */
package cleaners;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/** Turns the certificates that a server sent into the chain from its certificate to a trusted root. */
public abstract class ChainCleaner {
    public abstract List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException;
}
