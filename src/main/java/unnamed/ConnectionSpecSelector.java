package unnamed;

import okhttp3.ConnectionSpec;
import okhttp3.internal.Internal;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.UnknownServiceException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;
import javax.net.ssl.SSLSocket;

/**
 * Handles the connection spec selection logic for secure socket connection each time you need to
 * create a new {@link javax.net.ssl.SSLSocket}. It also handles the fallback retry if necessary.
 */
public final class ConnectionSpecSelector {

    /**
     * Specs are tried in list order, so earlier entries are preferred and later ones act as
     * fallbacks.
     */
    public final List<ConnectionSpec> connectionSpecs;

    /**
     * The index of the next {@link ConnectionSpec} to attempt using in
     * {@link #configureSecureSocket}.
     */
    public int nextModeIndex = 0;

    /**
     * Whether a later ConnectionSpec is compatible with the socket.
     */
    public boolean isFallbackPossible;

    /**
     * Whether this strategy is for a fallback, that might lead to {@link javax.net.ssl.SSLSocket}
     * retrying in turn.
     */
    public boolean isFallback;

    public ConnectionSpecSelector(List<ConnectionSpec> connectionSpecs) {
        this.connectionSpecs = connectionSpecs;
    }

    /**
     * Configures the supplied {@link javax.net.ssl.SSLSocket} with the next compatible spec.
     * Returns the ConnectionSpec to use.
     */
    public ConnectionSpec configureSecureSocket(SSLSocket sslSocket) throws IOException {
        ConnectionSpec tlsConfiguration = null;
        // The scan starts at nextModeIndex, so each call moves past specs already tried. Example:
        // with three specs where only the first and third fit, calls pick index 0, then 2, then
        // throw.
        for (int i = nextModeIndex, size = connectionSpecs.size(); i < size; i++) {
            ConnectionSpec connectionSpec = connectionSpecs.get(i);
            if (connectionSpec.isCompatible(sslSocket)) {
                tlsConfiguration = connectionSpec;
                // Advances only past the match, so incompatible specs before it are never retried.
                nextModeIndex = i + 1;
                break;
            }
        }

        if (tlsConfiguration == null) {
            // This may be the first time a connection has been attempted and the socket does not support
            // any the required protocols, or it may be a retry (but fallback is not allowed).
            throw new UnknownServiceException(
                    "Unable to find acceptable protocols. isFallback=" + isFallback
                            + ", modes=" + connectionSpecs
                            + ", supported protocols=" + Arrays.toString(sslSocket.getEnabledProtocols()));
        }

        // Computed after nextModeIndex has moved, so it only asks whether an untried spec still
        // fits this socket.
        isFallbackPossible = hasFallbackSpec(sslSocket);

        // isFallback is passed along so the applied spec can tell a retry from a first attempt.
        Internal.instance.apply(tlsConfiguration, sslSocket, isFallback);

        return tlsConfiguration;
    }

    /**
     * Returns {@code true} if the socket, as previously configured by {@link
     * #configureSecureSocket(SSLSocket)}, is willing to perform a fallback handshake.
     */
    public final boolean hasFallbackSpec(SSLSocket socket) {
        for (int i = nextModeIndex, size = connectionSpecs.size(); i < size; i++) {
            if (connectionSpecs.get(i).isCompatible(socket)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Prepares the selector for a subsequent call to {@link #configureSecureSocket(SSLSocket)}.
     * Returns whether there was a possible configuration so that the connection should be retried.
     */
    public boolean isRecoverable(IOException e) {
        // Set before the check, so the next configureSecureSocket call counts as a fallback even
        // when this returns false.
        isFallback = true;

        // No need to retry if the error is a certificate problem.

        return isFallbackPossible
                && !(e instanceof ProtocolException)
                && !(e instanceof InterruptedIOException)
                && !(e instanceof SSLHandshakeException
                && e.getCause() instanceof CertificateException)
                && !(e instanceof SSLPeerUnverifiedException)
                && (e instanceof SSLHandshakeException
                ||  e instanceof SSLProtocolException);
    }
}
