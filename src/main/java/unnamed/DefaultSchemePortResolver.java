/*
 * Resolves the port for an HTTP host. An explicit positive port wins; otherwise the scheme name
 * selects the standard default, and any other scheme is rejected. The resolver holds no state, so
 * the single shared INSTANCE can be reused.
 */
package unnamed;

import cz.msebera.android.httpclient.util.Args;

import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.conn.SchemePortResolver;
import cz.msebera.android.httpclient.conn.UnsupportedSchemeException;

public class DefaultSchemePortResolver implements SchemePortResolver {

    public static final DefaultSchemePortResolver INSTANCE = new DefaultSchemePortResolver();

    @Override
    public int resolve(HttpHost host) throws UnsupportedSchemeException {
        Args.notNull(host, "HTTP host");

        int port = host.getPort();
        // A port of 0 or below counts as unset.
        if (port > 0) {
            return port;
        }

        String name = host.getSchemeName();
        if (name.equalsIgnoreCase("http")) {
            return 80;
        } else if (name.equalsIgnoreCase("https")) {
            return 443;
        } else {
            throw new UnsupportedSchemeException(name + " protocol is not supported");
        }
    }

}
