/*
 * In-memory authentication cache keyed by host. A host with no explicit port is normalized to its
 * scheme's port before every lookup, store or removal. Normalization uses the given
 * SchemePortResolver, or DefaultSchemePortResolver.INSTANCE when null is passed. A host whose
 * scheme the resolver rejects is used exactly as given. The backing HashMap has no
 * synchronization.
 */
package unnamed;

import cz.msebera.android.httpclient.util.Args;

import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.auth.AuthScheme;
import cz.msebera.android.httpclient.client.AuthCache;
import cz.msebera.android.httpclient.conn.SchemePortResolver;
import cz.msebera.android.httpclient.conn.UnsupportedSchemeException;

import java.util.HashMap;

public class PortResolvingAuthCache implements AuthCache {
    public final HashMap<HttpHost, AuthScheme> map = new HashMap<>();
    public final SchemePortResolver portResolver;
    
    public PortResolvingAuthCache(final SchemePortResolver portResolver) {
        this.portResolver = portResolver != null ? portResolver : DefaultSchemePortResolver.INSTANCE;
    }
    
    public PortResolvingAuthCache() {
        this(null);
    }
    
    /**
     * Example: a host with port -1 is rekeyed with the port the resolver returns for its scheme,
     * so that host and the same host written with that explicit port share one map entry.
     */
    public HttpHost withResolvedPort(final HttpHost host) {
        if (host.getPort() <= 0) {
            final int port;
            try {
                port = this.portResolver.resolve(host);
            } catch (final UnsupportedSchemeException ex) {
                // With an unsupported scheme the host keeps its non-positive port and is stored
                // under that key.
                return host;
            }
            // A new HttpHost is built, and the caller's host object is left unchanged.
            return new HttpHost(host.getHostName(), port, host.getSchemeName());
        }
        return host;
    }
    
    @Override
    public void clear() {
        this.map.clear();
    }
    
    @Override
    public AuthScheme get(final HttpHost host) {
        Args.notNull(host, "HTTP host");
        return this.map.get(withResolvedPort(host));
    }
    
    @Override
    public void put(final HttpHost host, final AuthScheme authScheme) {
        Args.notNull(host, "HTTP host");
        this.map.put(withResolvedPort(host), authScheme);
    }
    
    @Override
    public void remove(final HttpHost host) {
        Args.notNull(host, "HTTP host");
        this.map.remove(withResolvedPort(host));
    }
    
    @Override
    public String toString() {
        return this.map.toString();
    }
    
}
