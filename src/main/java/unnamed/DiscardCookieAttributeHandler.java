/*
 * Handles the Discard cookie attribute: parsing marks the cookie as discard when it is a
 * SetCookie2 and ignores the attribute's value, matching always succeeds, and validation does
 * nothing. The handler holds no state.
 */
package unnamed;

import cz.msebera.android.httpclient.cookie.CookieOrigin;

import cz.msebera.android.httpclient.cookie.Cookie;
import cz.msebera.android.httpclient.cookie.CookieAttributeHandler;
import cz.msebera.android.httpclient.cookie.MalformedCookieException;
import cz.msebera.android.httpclient.cookie.SetCookie;
import cz.msebera.android.httpclient.cookie.SetCookie2;

/**
 * "Discard" cookie attribute handler.
 */
public class DiscardCookieAttributeHandler implements CookieAttributeHandler {

    public DiscardCookieAttributeHandler() {
        super();
    }

    /*
     * Always returns {@code true}
     */
    @Override
    public boolean match(final Cookie cookie, final CookieOrigin origin) {
        return true;
    }

    @Override
    public void parse(final SetCookie cookie, final String value) throws MalformedCookieException {
        // A cookie that is only a SetCookie has no discard flag, so for it the attribute has no
        // effect.
        if (cookie instanceof SetCookie2) {
            final SetCookie2 cookie2 = (SetCookie2) cookie;
            cookie2.setDiscard(true);
        }
    }

    // NO-OP
    @Override
    public void validate(final Cookie cookie, final CookieOrigin origin) throws MalformedCookieException {
    }

}
