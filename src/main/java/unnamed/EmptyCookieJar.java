package unnamed;

import com.kf5Engine.okhttp.CookieJar;
import com.kf5Engine.okhttp.HttpUrl;

import java.util.Collections;
import java.util.List;

public final class EmptyCookieJar implements CookieJar {
    /**
     * A cookie jar that never accepts any cookies.
     */
    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie2> cookies) {
    }

    @Override
    public List<Cookie2> loadForRequest(HttpUrl url) {
        // Returns the immutable shared empty list, so callers must not add to it.
        return Collections.emptyList();
    }
}
