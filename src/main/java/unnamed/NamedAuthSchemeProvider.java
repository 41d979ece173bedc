/*
 * Connects a scheme registry to the AuthSchemeProvider interface. Each create call builds the
 * scheme registered under the stored name, using the parameters of the request held in the HTTP
 * context.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.auth.AuthScheme;
import cz.msebera.android.httpclient.auth.AuthSchemeProvider;
import cz.msebera.android.httpclient.protocol.HttpContext;

public class NamedAuthSchemeProvider implements AuthSchemeProvider {
    public final AuthSchemeRegistry registry;
    public final String name;

    public NamedAuthSchemeProvider(AuthSchemeRegistry registry, String name) {
        this.registry = registry;
        this.name = name;
    }

    @Override
    public AuthScheme create(HttpContext context) {
        // The context must already hold the current request under http.request, because its params
        // are read right away.
        HttpRequest request = (HttpRequest) context.getAttribute(
                "http.request");
        return registry.getAuthScheme(name, request.getParams());
    }
}
