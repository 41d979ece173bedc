/*
 * Cookie spec factory that serves both the older params-based and the context-based HttpClient
 * interfaces, each returning a new PJa instance per call.
 */
package unnamed;

import cz.msebera.android.httpclient.cookie.CookieSpec;
import cz.msebera.android.httpclient.cookie.CookieSpecFactory;
import cz.msebera.android.httpclient.cookie.CookieSpecProvider;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.protocol.HttpContext;

public class CookieSpecProviderFactory2 implements CookieSpecFactory, CookieSpecProvider {

    @Override
    public CookieSpec create(final HttpContext context) {
        return new PJa();
    }

    @Override
    public CookieSpec newInstance(final HttpParams params) {
        return new PJa();
    }

}
