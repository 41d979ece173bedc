package unnamed;

import cz.msebera.android.httpclient.conn.ssl.AbstractVerifier;

/**
 * Hostname verifier that allows everything.
 */
public
class AllowAllVerifier extends AbstractVerifier {

    @Override
    public final void verify(
            final String host, final String[] cns, final String[] subjectAlts) {
        // Allow everything - so never blow
    }

    @Override
    public final String toString() { return "ALLOW_ALL"; }

}
