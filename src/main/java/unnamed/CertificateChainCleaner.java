/*
 * Abstract cleaner for a certificate chain presented for a hostname. from() gets an instance from
 * LogManager.get(), built around the given trust manager.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public abstract class CertificateChainCleaner {
    /** Returns a cleaner for the X509TrustManager . */
    public static CertificateChainCleaner from(X509TrustManager trustManager) {
        return LogManager.get().buildCertificateChainCleaner(trustManager);
    }

    /**
     * Implementations may throw SSLPeerUnverifiedException when the chain cannot be cleaned for
     * the hostname.
     */
    public abstract List<Certificate> clean(List<Certificate> chain, String hostname)
            throws SSLPeerUnverifiedException;
}
