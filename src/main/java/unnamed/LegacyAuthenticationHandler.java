/*
 * Deprecated adapter whose isAuthenticationRequested passes its host, response, strategy, auth
 * state and context unchanged to handleAuthChallenge from AuthenticationHandlerBase and returns
 * that result.
 */
package unnamed;

import cz.msebera.android.httpclient.auth.AuthState;

import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.AuthenticationStrategy;
import cz.msebera.android.httpclient.protocol.HttpContext;

@Deprecated
public class LegacyAuthenticationHandler extends AuthenticationHandlerBase {

    /**
     * The log wrapper is handed straight to the base class.
     */
    public LegacyAuthenticationHandler(final LogWrapper log) {
        super(log);
    }

    public boolean isAuthenticationRequested(
            final HttpHost authhost,
            final HttpResponse response,
            final AuthenticationStrategy authStrategy,
            final AuthState authState,
            final HttpContext context) {
        return handleAuthChallenge(authhost, response, authStrategy, authState, context);
    }

}
