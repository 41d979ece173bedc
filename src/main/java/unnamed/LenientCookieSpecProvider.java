/*
 * Creates LenientCookieSpec instances through both cookie factory interfaces. create uses the date
 * patterns and single-header flag fixed at construction, while newInstance reads both from
 * HttpParams on each call.
 */
package unnamed;

import cz.msebera.android.httpclient.cookie.CookieSpec;
import cz.msebera.android.httpclient.cookie.CookieSpecFactory;
import cz.msebera.android.httpclient.cookie.CookieSpecProvider;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.protocol.HttpContext;

import java.util.Collection;

public class LenientCookieSpecProvider implements CookieSpecFactory, CookieSpecProvider {
    public final String[] datePatterns;
    public final boolean singleCookieHeader;

    public LenientCookieSpecProvider() {
        // Defaults: no custom date patterns and no single cookie header.
        this((String[])null, false);
    }

    public LenientCookieSpecProvider(String[] datePatterns, boolean singleCookieHeader) {
        this.datePatterns = datePatterns;
        this.singleCookieHeader = singleCookieHeader;
    }

    @Override
    public CookieSpec create(HttpContext context) {
        return new LenientCookieSpec(this.datePatterns, this.singleCookieHeader);
    }

    @Override
    public CookieSpec newInstance(HttpParams params) {
        if(params != null) {
            String[] patterns = null;
            // The parameter must be a Collection of Strings, or the casts fail. When it is absent,
            // patterns stays null.
            Collection param = (Collection)params.getParameter("http.protocol.cookie-datepatterns");
            if(param != null) {
                patterns = new String[param.size()];
                patterns = (String[])((String[])param.toArray(patterns));
            }

            boolean singleHeader = params.getBooleanParameter("http.protocol.single-cookie-header", false);
            return new LenientCookieSpec(patterns, singleHeader);
        } else {
            // Null params fall back to LenientCookieSpec's own no-argument constructor.
            return new LenientCookieSpec();
        }
    }
}
