/*
 * Builds a SchemeRegistry that maps http to port 80 with plain sockets and https to port 443 with
 * the library's default SSL socket factory; each call returns a new registry.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.scheme.PlainSocketFactory;

import cz.msebera.android.httpclient.conn.scheme.Scheme;

import cz.msebera.android.httpclient.conn.scheme.SchemeRegistry;

import cz.msebera.android.httpclient.conn.ssl.SSLSocketFactory;

@Deprecated
public final class SchemeRegistryFactory {
  public static SchemeRegistry createDefault() {
    final SchemeRegistry registry = new SchemeRegistry();
    registry.register(new Scheme("http", 80, PlainSocketFactory
        .getSocketFactory()));
    registry.register(new Scheme("https", 443, SSLSocketFactory
        .getSocketFactory()));
    return registry;
  }
}
