/*
 * Configures the challenge handling for HTTP 401 responses. It reads the WWW-Authenticate header
 * and takes the preferred auth schemes for the target host from the request configuration.
 */
package unnamed;

import cz.msebera.android.httpclient.client.config.RequestConfig;

import java.util.Collection;

public class WwwAuthenticateHeader extends HeaderChallenge {
    public static final WwwAuthenticateHeader INSTANCE = new WwwAuthenticateHeader();

    public WwwAuthenticateHeader() {
        super(401, "WWW-Authenticate");
    }

    @Override
    public Collection<String> extractValues(RequestConfig requestConfig) {
        // These are the target-host schemes, not the proxy ones, matching the 401 case.
        return requestConfig.getTargetPreferredAuthSchemes();
    }
}
