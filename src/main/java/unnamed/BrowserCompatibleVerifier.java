/*
 * Hostname verifier that passes every check to the base class with false as the fourth argument.
 * It reports itself as BROWSER_COMPATIBLE and accepts no host through isAllowedHost.
 */
package unnamed;

import javax.net.ssl.SSLException;

public class BrowserCompatibleVerifier extends AbstractHostnameVerifier {

    @Override
    public final void verify(final String host, final String[] cns, final String[] subjectAlts) throws SSLException {
        verify(host, cns, subjectAlts, false);
    }

    @Override
    public final String toString() {
        return "BROWSER_COMPATIBLE";
    }

    @Override
    public boolean isAllowedHost(final String host) {
        return false;
    }

}
