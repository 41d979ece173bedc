package unnamed;

import okhttp3.Cookie;

import okhttp3.HttpUrl;

import java.util.Collections;
import java.util.List;

import okhttp3.CookieJar;

/**
 * A cookie jar that never accepts any cookies.
 */
public class NoCookieJar implements CookieJar {
    @Override public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // no cookies
    }

    /**
     * Returns an empty list, so no stored cookies are ever sent.
     */
    @Override public List<Cookie> loadForRequest(HttpUrl url) {
        return Collections.emptyList();
    }
}
