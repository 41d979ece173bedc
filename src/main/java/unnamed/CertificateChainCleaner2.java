/*
 * Abstract cleaner that turns a peer certificate chain into a cleaned chain for a host name. Its
 * factory asks the current platform to build one for a trust manager.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

/**
 * 证书链清理器的抽象
 */
public abstract class CertificateChainCleaner2 {
    /**
     * 由当前平台为给定的信任管理器创建证书链清理器
     */
    public static CertificateChainCleaner2 get(X509TrustManager x509TrustManager) {
        return PlatformHolder.get().createCleaner(x509TrustManager);
    }

    /**
     * Subclasses report a chain that cannot be verified by throwing SSLPeerUnverifiedException.
     */
    public abstract List<Certificate> clean(List<Certificate> chain, String hostname)
            throws SSLPeerUnverifiedException;
}
