/*
 * Creates DatePatternCookieSpec instances along both HttpClient paths, the legacy HttpParams
 * factory and the HttpContext provider. The factory path reads date patterns from the parameters
 * on each call, while the provider path reuses the patterns fixed at construction, which the
 * no-arg constructor leaves null.
 */
package unnamed;

import cz.msebera.android.httpclient.cookie.CookieSpec;
import cz.msebera.android.httpclient.cookie.CookieSpecFactory;
import cz.msebera.android.httpclient.cookie.CookieSpecProvider;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.protocol.HttpContext;

import java.util.Collection;

public class DatePatternCookieSpecFactory implements CookieSpecFactory, CookieSpecProvider {
    public final String[] datePatterns;

    public DatePatternCookieSpecFactory(String[] datePatterns) {
        this.datePatterns = datePatterns;
    }

    public DatePatternCookieSpecFactory() {
        this(null);
    }

    @Override // cz.msebera.android.httpclient.cookie.CookieSpecFactory
    public CookieSpec newInstance(HttpParams params) {
        // Null params yield the no-arg spec; params without the date patterns entry yield a spec
        // built with a null array instead.
        if (params != null) {
            String[] patterns = null;
            Collection<?> param = (Collection) params.getParameter("http.protocol.cookie-datepatterns");
            if (param != null) {
                patterns = (String[]) param.toArray(new String[param.size()]);
            }
            return new DatePatternCookieSpec(patterns);
        }
        return new DatePatternCookieSpec();
    }

    @Override // cz.msebera.android.httpclient.cookie.CookieSpecProvider
    public CookieSpec create(HttpContext context) {
        return new DatePatternCookieSpec(this.datePatterns);
    }
}
