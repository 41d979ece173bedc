/*
 * Wraps a pooled entry's connection as a managed client connection, keeping the entry in a
 * volatile field that detach clears. Route, state, open, layerProtocol and the two tunnel methods
 * each read that field once into a local, check it with assertAttached, and then forward the call
 * to the entry. Reading once means the check and the call use the same entry even if detach runs
 * in between. Shutdown and close skip the attachment check: each shuts the entry down when one is
 * present, then shuts down or closes the wrapped connection, so both still work after detach.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.routing.HttpRoute;

import cz.msebera.android.httpclient.pool.PoolEntry;

import cz.msebera.android.httpclient.HttpConnection;
import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.conn.ClientConnectionManager;
import cz.msebera.android.httpclient.impl.conn.ConnectionShutdownException;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.protocol.HttpContext;

import java.io.IOException;

@Deprecated
public abstract class AbstractPooledConnection extends AbstractConnectionAdapter {
    /**
     * Null after detach. Volatile so a detach on one thread is seen by the unsynchronized
     * forwarding methods on another.
     */
    public volatile PoolEntry poolEntry;

    public AbstractPooledConnection(ClientConnectionManager manager, PoolEntry entry) {
        super(manager, entry.connection);
        this.poolEntry = entry;
    }

    /**
     * Throws ConnectionShutdownException when the adapter is released or the passed entry is null.
     * Callers pass their local copy, not the field.
     */
    public void assertAttached(PoolEntry entry) {
        if(this.isReleased() || entry == null) {
            throw new ConnectionShutdownException();
        }
    }

    @Override
    public synchronized void detach() {
        // Cleared before super.detach, so from this point every forwarding method fails in
        // assertAttached instead of reaching the entry.
        this.poolEntry = null;
        super.detach();
    }

    @Deprecated
    public PoolEntry getPoolEntry() {
        return this.poolEntry;
    }

    @Override
    public HttpRoute getRoute() {
        PoolEntry entry = this.getPoolEntry();
        this.assertAttached(entry);
        // The route comes from the entry's tracker. With no tracker the result is null rather than
        // an exception.
        return entry.tracker == null?null:entry.tracker.toRoute();
    }

    @Override
    public Object getState() {
        PoolEntry entry = this.getPoolEntry();
        this.assertAttached(entry);
        return entry.getState();
    }

    @Override
    public void layerProtocol(HttpContext context, HttpParams params) throws IOException {
        PoolEntry entry = this.getPoolEntry();
        this.assertAttached(entry);
        entry.layerProtocol(context, params);
    }

    @Override
    public void open(HttpRoute route, HttpContext context, HttpParams params) throws IOException {
        PoolEntry entry = this.getPoolEntry();
        this.assertAttached(entry);
        entry.open(route, context, params);
    }

    @Override
    public void setState(Object state) {
        PoolEntry entry = this.getPoolEntry();
        this.assertAttached(entry);
        entry.setState(state);
    }

    @Override
    public void shutdown() throws IOException {
        PoolEntry entry = this.getPoolEntry();
        // Entry shutdown runs first, then the wrapped connection is shut down. Either step is
        // skipped when its reference is null.
        if(entry != null) {
            entry.shutdownEntry();
        }

        HttpConnection con = this.getWrappedConnection();
        if(con != null) {
            con.shutdown();
        }

    }

    @Override
    public void close() throws IOException {
        PoolEntry entry = this.getPoolEntry();
        if(entry != null) {
            entry.shutdownEntry();
        }

        HttpConnection con = this.getWrappedConnection();
        if(con != null) {
            con.close();
        }

    }

    @Override
    public void tunnelProxy(HttpHost next, boolean secure, HttpParams params) throws IOException {
        PoolEntry entry = this.getPoolEntry();
        this.assertAttached(entry);
        entry.tunnelProxy(next, secure, params);
    }

    @Override
    public void tunnelTarget(boolean secure, HttpParams params) throws IOException {
        PoolEntry entry = this.getPoolEntry();
        this.assertAttached(entry);
        entry.tunnelTarget(secure, params);
    }

    @Override
    public String getId() {
        // The id is always null.
        return null;
    }
}
