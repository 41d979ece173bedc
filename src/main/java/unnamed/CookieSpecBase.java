/*
 * Base for cookie specifications built on HttpClient's attribute handlers. parseCookies turns
 * header elements into BasicClientCookie objects. It first fills in a default path and domain from
 * the request origin, and then lets the registered handler for each attribute parse that
 * attribute's value. match and validate run every handler from AbstractCookieSpec in turn against
 * a cookie and its origin.
 */
package unnamed;

import cz.msebera.android.httpclient.cookie.CookieOrigin;

import cz.msebera.android.httpclient.impl.cookie.AbstractCookieSpec;

import cz.msebera.android.httpclient.util.Args;

import cz.msebera.android.httpclient.HeaderElement;
import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.cookie.Cookie;
import cz.msebera.android.httpclient.cookie.CookieAttributeHandler;
import cz.msebera.android.httpclient.cookie.MalformedCookieException;
import cz.msebera.android.httpclient.impl.cookie.BasicClientCookie;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class CookieSpecBase extends AbstractCookieSpec {

    public static String extractHost(final CookieOrigin origin) {
        return origin.getHost();
    }

    /**
     * Derives the default path: the origin path up to, but not including, its last slash. For
     * example, /a/b/c gives /a/b, and /a gives / because the leading slash is kept. A path with no
     * slash is returned unchanged.
     */
    public static String extractPath(final CookieOrigin origin) {
        String defaultPath = origin.getPath();
        int lastSlashIndex = defaultPath.lastIndexOf('/');
        if (lastSlashIndex >= 0) {
            if (lastSlashIndex == 0) {
                //Do not remove the very first slash
                lastSlashIndex = 1;
            }
            defaultPath = defaultPath.substring(0, lastSlashIndex);
        }
        return defaultPath;
    }


    /**
     * A cookie matches only if every handler accepts it, and the first refusal ends the check.
     * With no handlers registered, every cookie matches.
     */
    @Override
    public boolean match(final Cookie cookie, final CookieOrigin origin) {
        Args.notNull(cookie, "Cookie");
        Args.notNull(origin, "Cookie origin");
        for (final CookieAttributeHandler handler : getAttribHandlers()) {
            if (!handler.match(cookie, origin)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Any handler may throw MalformedCookieException; the first exception stops validation and
     * propagates to the caller.
     */
    @Override
    public void validate(final Cookie cookie, final CookieOrigin origin) throws MalformedCookieException {
        Args.notNull(cookie, "Cookie");
        Args.notNull(origin, "Cookie origin");
        for (final CookieAttributeHandler handler : getAttribHandlers()) {
            handler.validate(cookie, origin);
        }
    }


    /**
     * Builds one cookie per header element. A null or empty name on any element fails the whole
     * call, so no partial list is returned.
     */
    public List<Cookie> parseCookies(final HeaderElement[] elems, final CookieOrigin origin)
            throws MalformedCookieException {
        final List<Cookie> cookies = new ArrayList<Cookie>(elems.length);
        for (final HeaderElement headerelement : elems) {
            final String name = headerelement.getName();
            final String value = headerelement.getValue();
            if (name == null || name.length() == 0) {
                throw new MalformedCookieException("Cookie name may not be empty");
            }
            final BasicClientCookie cookie = new BasicClientCookie(name, value);
            cookie.setPath(extractPath(origin));
            cookie.setDomain(extractHost(origin));
            // cycle through the parameters
            final NameValuePair[] attribs = headerelement.getParameters();
            // Parameters are walked from last to first. When a name repeats, its first occurrence
            // is applied last and its value wins.
            for (int j = attribs.length - 1; j >= 0; j--) {
                final NameValuePair attrib = attribs[j];
                // Names are lower-cased with an English locale, so handler lookup ignores case and
                // does not depend on the device locale.
                final String s = attrib.getName().toLowerCase(Locale.ENGLISH);
                // The raw value is recorded even when no handler is registered for that attribute
                // name.
                cookie.setAttribute(s, attrib.getValue());
                final CookieAttributeHandler handler = findAttribHandler(s);
                if (handler != null) {
                    handler.parse(cookie, attrib.getValue());
                }
            }
            cookies.add(cookie);
        }
        return cookies;
    }

}
