/*
 * Returns a new NTLMScheme for every request through either interface: HttpParams-based
 * AuthSchemeFactory or HttpContext-based AuthSchemeProvider. Arguments are ignored, so instances
 * share no state.
 */
package unnamed;

import cz.msebera.android.httpclient.auth.AuthScheme;
import cz.msebera.android.httpclient.auth.AuthSchemeFactory;
import cz.msebera.android.httpclient.auth.AuthSchemeProvider;
import cz.msebera.android.httpclient.impl.auth.NTLMScheme;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.protocol.HttpContext;

public class NtlmSchemeFactory implements AuthSchemeFactory, AuthSchemeProvider {
    @Override
    public AuthScheme create(HttpContext context) {
        return new NTLMScheme();
    }

    @Override
    public AuthScheme newInstance(HttpParams params) {
        return new NTLMScheme();
    }
}
