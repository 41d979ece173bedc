/*
 * Adapts a CookieSpecRegistry to CookieSpecProvider. Each create call asks the registry for the
 * spec registered under the fixed name, configured from the params of the current request.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.cookie.CookieSpec;
import cz.msebera.android.httpclient.cookie.CookieSpecProvider;
import cz.msebera.android.httpclient.protocol.HttpContext;

public class CookieSpecFactory2 implements CookieSpecProvider {

  public final CookieSpecRegistry registry;
  public final String name;

  public CookieSpecFactory2(final CookieSpecRegistry registry, final String name) {
    this.registry = registry;
    this.name = name;
  }

  @Override
  public CookieSpec create(final HttpContext context) {
    // Reads the request stored in the context under "http.request". The cast and the getParams
    // call need one to be present.
    final HttpRequest request = (HttpRequest) context.getAttribute("http.request");
    return registry.createCookieSpec(name, request.getParams());
  }

}
