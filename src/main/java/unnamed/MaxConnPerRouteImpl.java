/*
 * Caps connections at two for every route, whatever the route's host or proxy.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.routing.HttpRoute;

import cz.msebera.android.httpclient.conn.params.ConnPerRoute;

public final class MaxConnPerRouteImpl implements ConnPerRoute {

  @Override
  public int getMaxForRoute(final HttpRoute route) {
    return 2;
  }

}
