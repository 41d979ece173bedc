/*
 * Parses a cookie's Max-Age attribute as whole seconds and turns it into an absolute expiry date
 * counted from the current clock. A missing, non-numeric or negative value throws
 * MalformedCookieException.
 */
package unnamed;

import cz.msebera.android.httpclient.impl.cookie.AbstractCookieAttributeHandler;

import cz.msebera.android.httpclient.util.Args;

import cz.msebera.android.httpclient.cookie.MalformedCookieException;
import cz.msebera.android.httpclient.cookie.SetCookie;

import java.util.Date;

/**
 * Max-Age Cookie attribute handler.
 */
public class MaxAgeCookieHandler extends AbstractCookieAttributeHandler {
    public MaxAgeCookieHandler() {
    }

    @Override
    public void parse(final SetCookie cookie, final String value) throws MalformedCookieException {
        Args.notNull(cookie, "Cookie");
        if (value == null) {
            throw new MalformedCookieException(
                    "Missing value for max-age attribute");
        }
        int age;
        try {
            age = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new MalformedCookieException(
                    "Invalid max-age attribute: " + value);
        }
        if (age < 0) {
            throw new MalformedCookieException(
                    "Negative max-age attribute: " + value);
        }
        // Multiplying by 1000L makes the arithmetic long, so large ages cannot overflow int. For
        // example, "3600" gives now plus 3,600,000 ms, and "0" gives an expiry equal to now.
        cookie.setExpiryDate(new Date(System.currentTimeMillis() + age * 1000L));
    }

}
