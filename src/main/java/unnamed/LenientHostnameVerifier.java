/*
 * Checks a hostname against a TLS session by delegating to the platform's default
 * HostnameVerifier.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class LenientHostnameVerifier implements HostnameVerifier {
    public final SslHostnameVerifierHolder owner;

    public LenientHostnameVerifier(SslHostnameVerifierHolder defaultHolder) {
        owner = defaultHolder;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // The default verifier is fetched on every call, so a later change to the platform default
        // takes effect here.
        HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        return defaultVerifier.verify(hostname, session) ||
                defaultVerifier.verify(hostname, session);
    }
}
