/*
 * Subclasses GJa and keeps the MJa passed to its constructor. Its validate override has an empty
 * body, so it returns normally for any cookie and origin.
 */
package unnamed;

import cz.msebera.android.httpclient.cookie.CookieOrigin;

import cz.msebera.android.httpclient.cookie.Cookie;
import cz.msebera.android.httpclient.cookie.MalformedCookieException;

public class NoOpCookieValidator extends GJa {

    private final MJa wrapper;

    public NoOpCookieValidator(MJa wrapper) {
        this.wrapper = wrapper;
    }

    // Accepts every cookie without validation
    @Override
    public void validate(Cookie cookie, CookieOrigin origin) throws MalformedCookieException {
    }
}
