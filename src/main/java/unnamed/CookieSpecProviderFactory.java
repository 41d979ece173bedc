/*
 * Builds DatePatternCookieSpec instances through both the newer CookieSpecProvider and the
 * deprecated CookieSpecFactory interfaces. create reuses the date patterns and single-header flag
 * given to the constructor. newInstance ignores those fields and reads the same two settings from
 * the HttpParams it is passed.
 */
package unnamed;

import cz.msebera.android.httpclient.cookie.CookieSpec;
import cz.msebera.android.httpclient.cookie.CookieSpecFactory;
import cz.msebera.android.httpclient.cookie.CookieSpecProvider;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.protocol.HttpContext;

import java.util.Collection;

public class CookieSpecProviderFactory implements CookieSpecFactory, CookieSpecProvider {

    public final String[] datePatterns;
    public final boolean singleCookieHeader;

    public CookieSpecProviderFactory(final String[] datePatterns, final boolean singleCookieHeader) {
        super();
        this.datePatterns = datePatterns;
        this.singleCookieHeader = singleCookieHeader;
    }

    public CookieSpecProviderFactory() {
        // Defaults to no date patterns with the single-cookie-header flag turned off.
        this(null, false);
    }

    @Override
    public CookieSpec create(HttpContext context) {
        return new DatePatternCookieSpec(this.datePatterns, this.singleCookieHeader);
    }

    @SuppressWarnings("deprecation")
    @Override
    public CookieSpec newInstance(HttpParams params) {
        if (params != null) {
            @SuppressWarnings("unchecked")
            Collection<String> patterns = (Collection<String>) params.getParameter(
                    "http.protocol.cookie-datepatterns");
            // A missing pattern collection becomes a null array, not an empty one.
            String[] patternArray = patterns != null ? patterns.toArray(new String[patterns.size()]) : null;
            // Falls back to false when the parameter is absent.
            boolean singleHeader = params.getBooleanParameter("http.protocol.single-cookie-header", false);
            return new DatePatternCookieSpec(patternArray, singleHeader);
        } else {
            // With no params at all, the spec's no-argument constructor supplies its own defaults.
            return new DatePatternCookieSpec();
        }
    }
}
