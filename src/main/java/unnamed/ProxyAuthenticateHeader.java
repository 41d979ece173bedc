/*
 * Challenge handling for HTTP 407 responses. It reads the Proxy-Authenticate header and takes the
 * allowed schemes from the config's proxy list. A shared INSTANCE is provided for callers.
 */
package unnamed;

import java.util.Collection;

public class ProxyAuthenticateHeader extends HeaderChallenge {

    public static final ProxyAuthenticateHeader INSTANCE = new ProxyAuthenticateHeader();

    public ProxyAuthenticateHeader() {
        super(407, "Proxy-Authenticate");
    }

    @Override
    public Collection<String> extractValues(final AuthSchemeConfig config) {
        return config.getProxyAuthSchemes();
    }
}
