package unnamed;

/**
 * Holds a request together with the route chosen for it. Both fields are final.
 */
@Deprecated
public class RequestRoute {
    public final ClientRequest request;
    public final HHa route;

    public RequestRoute(ClientRequest request, HHa route) {
        this.request = request;
        this.route = route;
    }

    public final ClientRequest getRequest() {
        return this.request;
    }

    public final HHa getRoute() {
        return this.route;
    }
}
