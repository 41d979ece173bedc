/*
 * Parses a cookie's comment attribute by storing the raw value on the cookie unchanged. A null
 * cookie is rejected.
 */
package unnamed;

import cz.msebera.android.httpclient.util.Args;

import cz.msebera.android.httpclient.cookie.MalformedCookieException;
import cz.msebera.android.httpclient.cookie.SetCookie;

public class CookieCommentHandler extends CookieMatchHandler {

    @Override
    public void parse(final SetCookie cookie, final String value) throws MalformedCookieException {
        Args.notNull(cookie, "Cookie");
        cookie.setComment(value);
    }

}
