/*
 * Pool-entry request for the HTTP client's thread-safe connection manager. Getting an entry
 * delegates to the manager with the stored route, state and canceller. Aborting calls abort on
 * that same canceller while holding the manager's lock, so it acts on the object the pending
 * request was given.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.routing.HttpRoute;

import cz.msebera.android.httpclient.conn.ConnectionPoolTimeoutException;
import cz.msebera.android.httpclient.impl.conn.tsccm.PoolEntryRequest;

import java.util.concurrent.TimeUnit;

public class ConnectionPoolEntryRequest implements PoolEntryRequest {
    public final ConnectionPoolManager manager;
    public final  Canceller poolEntry;
    public final HttpRoute route;
    public final Object state;

    public ConnectionPoolEntryRequest(ConnectionPoolManager connectionPoolManager, Canceller poolEntry, HttpRoute route, Object state) {
        manager = connectionPoolManager;
        this.poolEntry = poolEntry;
        this.route = route;
        this.state = state;
    }

    @Override
    public void abortRequest() {
        // Holding the manager lock keeps the abort from interleaving with the manager's own
        // lock-guarded work. The finally block releases the lock even if abort throws.
        ConnectionPoolManager.getLock(manager).lock();
        try {
            this.poolEntry.abort();
        } finally {
            ConnectionPoolManager.getLock(manager).unlock();
        }
    }

    /**
     * The interrupted and timeout exceptions pass straight through from the manager call.
     */
    @Override
    public PoolEntryResult getPoolEntry(long timeout, TimeUnit tunit)
            throws InterruptedException, ConnectionPoolTimeoutException {
        // 委托给外部
        return manager.requestPoolEntry(
                this.route, this.state, timeout, tunit, this.poolEntry);
    }

}
