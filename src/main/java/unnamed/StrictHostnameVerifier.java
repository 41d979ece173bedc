/*
 * Hostname verifier whose matching comes entirely from AbstractVerifier, always called with its
 * final strict flag set to true. toString names it STRICT.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.ssl.AbstractVerifier;

import javax.net.ssl.SSLException;

public class StrictHostnameVerifier
        extends AbstractVerifier {

    @Override
    public final void verify(
            final String host,
            final String[] cns,
            final String[] subjectAlts) throws SSLException {
        verify(host, cns, subjectAlts, true);
    }

    @Override
    public final String toString() { return "STRICT"; }

}
