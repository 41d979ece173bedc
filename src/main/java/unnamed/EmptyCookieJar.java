/*
 * OkHttp cookie jar that attaches no cookies to requests, so no cookie state carries from one call
 * to the next.
 */
package unnamed;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import java.util.Collections;
import java.util.List;

public final class EmptyCookieJar implements CookieJar {
    /**
     * A cookie jar that never accepts any cookies.
     */
    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return Collections.emptyList();
    }
}
