/*
 * Deprecated holder of a logger and a HashMap keyed by HttpConnection; it defines no operations on
 * either.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpConnection;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class HttpConnectionPool {
    public LogWrapper log = new LogWrapper(HttpConnectionPool.class);
    public final Map<HttpConnection, Object> connections = new HashMap();

    public HttpConnectionPool() {
    }
}
