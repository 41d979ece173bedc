/*
 * Builds an HTTP/1.1 request line (method, target, version), picking the target form from the
 * request scheme and proxy type.
 */
package unnamed;

import okhttp3.HttpUrl;

import okhttp3.Request;

import java.net.Proxy;

public final class RequestLineBuilder2 {
  public static String buildRequestLine(Request request, Proxy.Type proxyType) {
    StringBuilder builder = new StringBuilder();
    builder.append(request.method());
    builder.append(' ');

    if (isAbsoluteTargetRequired(request, proxyType)) {
      // Plain HTTP through an HTTP proxy uses the absolute URL
      builder.append(request.url());
    } else {
      builder.append(pathWithQuery(request.url()));
    }

    builder.append(" HTTP/1.1");
    return builder.toString();
  }

  public static boolean isAbsoluteTargetRequired(Request request, Proxy.Type proxyType) {
    // Only plain HTTP through an HTTP proxy gets the absolute URL; HTTPS, DIRECT and SOCKS use
    // path and query.
    return !request.isHttps() && proxyType == Proxy.Type.HTTP;
  }

  public static String pathWithQuery(HttpUrl url) {
    String path = url.encodedPath();
    String query = url.encodedQuery();
    // Path /a with query x=1 gives /a?x=1; a null query yields just the path.
    return query != null ? (path + '?' + query) : path;
  }

}
