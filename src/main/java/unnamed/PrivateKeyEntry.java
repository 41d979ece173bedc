/*
 * Pairs a required key type with its certificate chain; toString prints the type, a colon and the
 * chain.
 */
package unnamed;

import cz.msebera.android.httpclient.util.Args;

import java.security.cert.X509Certificate;
import java.util.Arrays;

public final class PrivateKeyEntry {

    public final String type;
    public final X509Certificate[] certificateChain;

    public PrivateKeyEntry(final String type, final X509Certificate[] certificateChain) {
        super();
        // A null type throws IllegalArgumentException; the chain may be null.
        Args.notNull(type, "Private key type");
        this.type = type;
        // The array is stored as passed, not copied.
        this.certificateChain = certificateChain;
    }

    @Override
    public String toString() {
        return type + ':' + Arrays.toString(certificateChain);
    }

}
