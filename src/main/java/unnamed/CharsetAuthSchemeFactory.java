/*
 * Supplies HTTP Basic authentication schemes to the client library through both of its factory
 * interfaces. The context-based create path uses the configured charset, while the params-based
 * newInstance path ignores it and uses BasicScheme's default.
 */
package unnamed;

import cz.msebera.android.httpclient.impl.auth.BasicScheme;
import cz.msebera.android.httpclient.auth.AuthScheme;
import cz.msebera.android.httpclient.auth.AuthSchemeFactory;
import cz.msebera.android.httpclient.auth.AuthSchemeProvider;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.protocol.HttpContext;

import java.nio.charset.Charset;

public class CharsetAuthSchemeFactory implements AuthSchemeFactory,AuthSchemeProvider {
    public final Charset charset;

    public CharsetAuthSchemeFactory(Charset charset) {
        this.charset = charset;
    }

    public CharsetAuthSchemeFactory() {
        // The no-arg form passes a null charset through to BasicScheme.
        this((Charset)null);
    }

    @Override
    public AuthScheme create(HttpContext context) {
        // Each call builds a new scheme instance rather than reusing a shared one.
        BasicScheme scheme = new BasicScheme(this.charset);
        return scheme;
    }

    @Override
    public AuthScheme newInstance(HttpParams params) {
        // The charset field is not used on this path.
        BasicScheme scheme = new BasicScheme();
        return scheme;
    }
}
