/*
 * Adapts a legacy RedirectHandler to the RedirectStrategy interface. isRedirected defers entirely
 * to the handler, while getRedirect takes the target location from the handler and builds the
 * follow-up request itself.
 */
package unnamed;

import cz.msebera.android.httpclient.client.methods.HttpGet;

import cz.msebera.android.httpclient.client.methods.HttpHead;

import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.ProtocolException;
import cz.msebera.android.httpclient.RequestLine;
import cz.msebera.android.httpclient.client.RedirectHandler;
import cz.msebera.android.httpclient.client.RedirectStrategy;
import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.protocol.HttpContext;

import java.net.URI;

@SuppressWarnings("deprecation")
@Deprecated
public class HandlerRedirectStrategy implements RedirectStrategy {

    public final RedirectHandler handler;

    public HandlerRedirectStrategy(final RedirectHandler handler) {
        this.handler = handler;
    }

    public RedirectHandler getHandler() {
        return handler;
    }

    @Override
    public HttpUriRequest getRedirect(
            final HttpRequest request,
            final HttpResponse response,
            final HttpContext context) throws ProtocolException {
        // Whatever URI the handler resolves is used as is; a ProtocolException from it propagates
        // to the caller.
        final URI uri = this.handler.getLocationURI(response, context);

        final RequestLine requestLine = request.getRequestLine();
        // Only HEAD, matched case-insensitively, keeps its method. Every other method, for example
        // POST or PUT, is redirected as a GET, so no request body is carried over.
        if (requestLine.getMethod().equalsIgnoreCase("HEAD")) {
            return new HttpHead(uri);
        } else {
            return new HttpGet(uri);
        }
    }

    @Override
    public boolean isRedirected(
            final HttpRequest request,
            final HttpResponse response,
            final HttpContext context) throws ProtocolException {
        return this.handler.isRedirectRequested(response, context);
    }

}
