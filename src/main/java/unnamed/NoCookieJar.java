package unnamed;

import java.util.Collections;
import java.util.List;

import okhttp3.CookieJar;

/**
 * A cookie jar that never accepts any cookies.
 */
public class NoCookieJar implements CookieJar {
    @Override public void saveFromResponse(RequestUrl url, List<CookieEntry> cookies) {
        // no cookies
    }

    /**
     * Returns an empty list, so no stored cookies are ever sent.
     */
    @Override public List<CookieEntry> loadForRequest(RequestUrl url) {
        return Collections.emptyList();
    }
}
