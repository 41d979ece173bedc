/*
 * A deprecated HttpClient RedirectHandler that holds a logger for its own class and a constant
 * naming the redirect-locations key.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.ProtocolException;
import cz.msebera.android.httpclient.client.RedirectHandler;
import cz.msebera.android.httpclient.protocol.HttpContext;

import java.net.URI;

@Deprecated
public class BrowserCookieSpec implements RedirectHandler {

    /**
     * Built from getClass() at run time, so a subclass logs under its own class rather than this
     * one.
     */
    public LogWrapper log = new LogWrapper(getClass());

    /** The redirect locations key. */
    public static final String REDIRECT_LOCATIONS = "http.protocol.redirect-locations";

    @Override
    public boolean isRedirectRequested(final HttpResponse response, final HttpContext context) {
        throw null;
    }

    @Override
    public URI getLocationURI(final HttpResponse response, final HttpContext context)
            throws ProtocolException {
        throw null;
    }
}
