/*
 * Applies the secure attribute to cookies. Matching lets a cookie through unless it is secure and
 * the origin is not. Parsing marks the cookie secure whenever the attribute is present.
 */
package unnamed;

import cz.msebera.android.httpclient.cookie.CookieOrigin;

import cz.msebera.android.httpclient.util.Args;

import cz.msebera.android.httpclient.cookie.Cookie;
import cz.msebera.android.httpclient.cookie.MalformedCookieException;
import cz.msebera.android.httpclient.cookie.SetCookie;

/**
 * Cookie management functions for cookies that have a secure attribute set to true.
 */
public class SecureCookieHandler extends CookieMatchHandler {
    @Override
    public boolean match(final Cookie cookie, final CookieOrigin origin) {
        Args.notNull(cookie, "Cookie");
        Args.notNull(origin, "Cookie origin");
        // A non-secure cookie matches any origin; a secure cookie matches only a secure origin.
        return !cookie.isSecure() || origin.isSecure();
    }

    @Override
    public void parse(final SetCookie cookie, final String value) throws MalformedCookieException {
        Args.notNull(cookie, "Cookie");
        // The value is never read and may be null; the attribute's presence alone sets the flag.
        cookie.setSecure(true);
    }
}
