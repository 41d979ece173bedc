/*
 * Abstract cookie attribute handler that accepts every cookie: validate never throws, and match is
 * true for any cookie and origin. Subclasses still have to supply parse.
 */
package unnamed;

import cz.msebera.android.httpclient.cookie.Cookie;
import cz.msebera.android.httpclient.cookie.CookieAttributeHandler;
import cz.msebera.android.httpclient.cookie.CookieOrigin;
import cz.msebera.android.httpclient.cookie.MalformedCookieException;

public abstract class CookieMatchHandler implements CookieAttributeHandler {

	@Override
	public void validate(final Cookie cookie, final CookieOrigin origin) throws MalformedCookieException {
		// void
	}

	@Override
	public boolean match(final Cookie cookie, final CookieOrigin origin) {
		return true;
	}

}
