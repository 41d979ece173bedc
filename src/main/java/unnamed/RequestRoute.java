/*
 * Deprecated immutable pair of an HttpClient RequestWrapper and the HttpRoute it goes with; both
 * are set once in the constructor and only read through the getters.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.routing.HttpRoute;
import cz.msebera.android.httpclient.impl.client.RequestWrapper;

@Deprecated
public class RequestRoute {
    public final RequestWrapper request;
    public final HttpRoute route;

    public RequestRoute(RequestWrapper request, HttpRoute route) {
        this.request = request;
        this.route = route;
    }

    public final RequestWrapper getRequest() {
        return this.request;
    }

    public final HttpRoute getRoute() {
        return this.route;
    }
}
