/*
 * Binds one call to a pooled HTTP connection and tracks its stream on that connection.
 * findHealthyConnection repeats findConnection, which tries the allocator's current connection,
 * then the pool, then routes from routeSelector, and connects a new PooledConnection when nothing
 * fits; newCodec then opens the stream codec on the result. Each allocator is registered in its
 * connection's allocations list as a weak AllocationReference. deallocate removes that
 * registration once no stream is active and either the allocator is released or the connection
 * takes no new streams. Shared state is guarded by locking on connectionPool, and sockets are
 * closed and listener events fired only after the lock is left.
 */
package unnamed;

import okhttp3.OkHttpClient;

import okhttp3.Address;

import okhttp3.ConnectionPool;

import okhttp3.Route;

import okhttp3.internal.connection.RouteSelector;

import okhttp3.internal.Util;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.util.List;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.internal.connection.RouteException;
import okhttp3.internal.http.HttpCodec;
import okhttp3.internal.http2.ConnectionShutdownException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.StreamResetException;

public final class ConnectionAllocator {
    public final Address address;
    public final ConnectionPool connectionPool;
    public final Call call;
    public final EventListener listener;
    /**
     * Stored in every AllocationReference this allocator registers, alongside the weak link.
     */
    public final Object callStackTrace;
    /**
     * Group of routes from routeSelector still being tried; it is replaced only when it is used up
     * and no route is remembered.
     */
    public RouteSelector.Selection2 currentSelection;
    /**
     * Route of the last connection attempt, kept for a retry and cleared when that route is judged
     * failed.
     */
    public Route route;
    public final RouteSelector routeSelector;
    /**
     * Set by release; after that, findConnection refuses to run.
     */
    public boolean released;
    /**
     * Set by cancel under the pool lock; findConnection checks it both before and after route
     * selection.
     */
    public boolean canceled;
    public HttpCodec codec;
    /**
     * Counts REFUSED_STREAM resets on the current route and goes back to zero when a new
     * connection is built.
     */
    public int refusedStreamCount;
    public PooledConnection connection;
    /**
     * Takes acquire's reportedAcquired flag and becomes true once a new connection has connected;
     * streamFailed and findConnection report a connection's release only while it is true.
     */
    public boolean noNewRoutes;

    public ConnectionAllocator(ConnectionPool connectionPool, Address address, Call call, EventListener eventListener, Object callStackTrace) {
        this.connectionPool = connectionPool;
        this.address = address;
        this.call = call;
        this.listener = eventListener;
        // The selector uses the pool's route database, which findConnection later updates with
        // each route that connects.
        this.routeSelector = new RouteSelector(address, getRouteDatabase(), call, eventListener);
        this.callStackTrace = callStackTrace;
    }

    /**
     * True while a route is remembered for retry, the current selection has routes left, or the
     * selector can yield another selection.
     */
    public boolean hasMoreRoutes() {
        return route != null || (currentSelection != null && currentSelection.hasNext()) || routeSelector.hasNext();
    }

    public HttpCodec newCodec(OkHttpClient client, Interceptor.Chain chain, boolean doExtensiveHealthChecks) {
        // Timeouts are read from the interceptor chain; the ping interval and the retry setting
        // come from the client.
        int connectTimeout = chain.connectTimeoutMillis();
        int readTimeout = chain.readTimeoutMillis();
        int writeTimeout = chain.writeTimeoutMillis();
        int pingIntervalMillis = client.pingIntervalMillis();
        boolean connectionRetryEnabled = client.retryOnConnectionFailure();
        try {
            PooledConnection resultConnection = findHealthyConnection(connectTimeout, readTimeout, writeTimeout, pingIntervalMillis, connectionRetryEnabled, doExtensiveHealthChecks);
            HttpCodec resultCodec = resultConnection.newCodec(client, chain, this);
            // The codec is published under the pool lock so that cancel and getCodec read it
            // consistently.
            synchronized (connectionPool) {
                codec = resultCodec;
                return resultCodec;
            }
        } catch (IOException e) {
            // An IOException is rethrown as the unchecked RouteException.
            throw new RouteException(e);
        }
    }

    /**
     * Closes the current connection to new streams and detaches from it if no codec is active.
     */
    public void releaseConnection() {
        Socket socket;
        PooledConnection released;
        synchronized (connectionPool) {
            released = connection;
            socket = deallocate(true, false, false);
            // A connection that is still set means deallocate kept the allocation because a codec
            // is active, so nothing is reported as released.
            if (connection != null) released = null;
        }
        // The socket is closed outside the lock so that socket teardown does not hold up other
        // pool users.
        Util.closeQuietly(socket);
        if (released != null) {
            listener.b(call, released);
        }
    }

    /**
     * Finds this allocator among the connection's weak references by identity and removes the
     * first match.
     */
    public final void removeAllocation(PooledConnection connection) {
        for (int i = 0, size = connection.allocations.size(); i < size; i++) {
            Reference<ConnectionAllocator> reference = connection.allocations.get(i);
            if (reference.get() == this) {
                connection.allocations.remove(i);
                return;
            }
        }
        // Reaching this line means the connection's allocation list and this allocator's
        // connection field disagree.
        throw new IllegalStateException();
    }

    public void cancel() {
        HttpCodec codecToCancel;
        PooledConnection connectionToCancel;
        synchronized (connectionPool) {
            // The flag is set under the lock, so a concurrent findConnection fails with "Canceled"
            // at its next check.
            canceled = true;
            codecToCancel = codec;
            connectionToCancel = connection;
        }
        // An active codec is cancelled in preference to the connection. The connection itself is
        // cancelled only when no codec exists yet, for example while findConnection is connecting
        // it.
        if (codecToCancel != null) {
            codecToCancel.cancel();
        } else if (connectionToCancel != null) {
            connectionToCancel.cancel();
        }
    }

    /**
     * A weak reference, so a connection's allocations list does not keep an abandoned allocator
     * reachable; callStackTrace stays strongly held beside it.
     */
    public static final class AllocationReference extends WeakReference<ConnectionAllocator> {
        public final Object callStackTrace;

        public AllocationReference(ConnectionAllocator referent, Object callStackTrace) {
            super(referent);
            this.callStackTrace = callStackTrace;
        }
    }

    /**
     * Obtained from the pool through OkHttpInternal.instance; the RouteSelector and findConnection
     * share this instance.
     */
    public final ListenerRegistry getRouteDatabase() {
        return OkHttpInternal.instance.getConnectionPool(connectionPool);
    }

    public synchronized PooledConnection connection() {
        return connection;
    }

    /**
     * Decides from the failure type whether the connection may carry more streams and whether the
     * current route stays usable, then detaches as far as deallocate allows.
     */
    public void streamFailed(IOException e) {
        boolean noNewStreams = false;
        Socket socket;
        PooledConnection released;
        synchronized (connectionPool) {
            if (e instanceof StreamResetException) {
                StreamResetException streamResetException = (StreamResetException) e;
                ErrorCode error = streamResetException.errorCode;
                // Example: a first REFUSED_STREAM leaves the count at 1 and keeps the same
                // connection for a retry. A second raises it to 2, closes the connection to new
                // streams and forgets the route.
                if (error == ErrorCode.REFUSED_STREAM) {
                    refusedStreamCount++;
                    if (refusedStreamCount > 1) {
                        noNewStreams = true;
                        route = null;
                    }
                } else if (error == ErrorCode.CANCEL) {
                    noNewStreams = false;
                } else {
                    noNewStreams = true;
                    route = null;
                }
            } else if (connection != null && (!connection.isMultiplexed() || e instanceof ConnectionShutdownException)) {
                noNewStreams = true;
                // A connection with no successful stream yet counts as a failed route: the
                // selector is told, so that later selections can avoid the route, and the route is
                // dropped.
                if (connection.successCount == 0) {
                    if (route != null && e != null) {
                        routeSelector.connectFailed(route, e);
                    }
                    route = null;
                }
            }
            released = connection;
            socket = deallocate(noNewStreams, false, true);
            // The release is reported only when the connection was actually let go and noNewRoutes
            // is set.
            if (connection != null || !noNewRoutes) released = null;
        }
        Util.closeQuietly(socket);
        if (released != null) {
            listener.b(call, released);
        }
    }

    // Detaches this allocation from its connection when allowed; returns a socket the caller must close, or null.
    public final Socket deallocate(boolean noNewStreams, boolean released, boolean streamFinished) {
        // Clearing codec first lets the detach check below pass when a stream has finished.
        if (streamFinished) {
            codec = null;
        }
        if (released) {
            this.released = true;
        }
        if (connection != null) {
            if (noNewStreams) {
                connection.noNewStreams = true;
            }
            // Detaches only when no stream is in flight and either this allocator is released or
            // the connection takes no new streams.
            if (codec == null && (this.released || connection.noNewStreams)) {
                removeAllocation(connection);
                if (connection.allocations.isEmpty()) {
                    // With its last allocation gone the connection becomes idle, and idleAtNanos
                    // records when that happened.
                    connection.idleAtNanos = System.nanoTime();
                    // When isReusable reports true, the socket is returned so the caller can close
                    // it after leaving the lock.
                    if (OkHttpInternal.instance.isReusable(connectionPool, connection)) {
                        Socket socket = connection.socket();
                        connection = null;
                        return socket;
                    }
                }
                connection = null;
            }
        }
        return null;
    }

    public void release() {
        PooledConnection released;
        Socket socket;
        synchronized (connectionPool) {
            released = connection;
            // Sets released without finishing a stream, so it detaches now only if no codec is
            // active; otherwise streamFinished detaches later and fires the final event.
            socket = deallocate(false, true, false);
            if (connection != null) released = null;
        }
        Util.closeQuietly(socket);
        // The final events fire only when this call detached the connection.
        if (released != null) {
            OkHttpInternal.instance.timeoutCause(call, null);
            listener.b(call, released);
            listener.a(call);
        }
    }

    public Route route() {
        return route;
    }

    @Override
    public String toString() {
        // Reads through connection() and falls back to the address when no connection is held.
        PooledConnection connection = connection();
        return connection != null ? connection.toString() : address.toString();
    }

    public HttpCodec getCodec() {
        synchronized (connectionPool) {
            return codec;
        }
    }

    /**
     * Must be called with the pool lock held. It detaches only from a connection already closed to
     * new streams and returns any socket to close.
     */
    public final Socket releaseIfNoNewStreams() {
        PooledConnection allocatedConnection = connection;
        if (allocatedConnection != null && allocatedConnection.noNewStreams) {
            return deallocate(false, false, true);
        }
        return null;
    }

    /**
     * Loops until findConnection yields a usable connection; an exception from findConnection is
     * the only other way out.
     */
    public final PooledConnection findHealthyConnection(int connectTimeout, int readTimeout, int writeTimeout, int pingIntervalMillis, boolean connectionRetryEnabled, boolean doExtensiveHealthChecks) throws IOException {
        while (true) {
            PooledConnection candidate = findConnection(connectTimeout, readTimeout, writeTimeout, pingIntervalMillis, connectionRetryEnabled);
            synchronized (connectionPool) {
                // A connection that has never finished a stream has only just connected, so the
                // health check is skipped.
                if (candidate.successCount == 0) return candidate;
            }
            if (candidate.isHealthy(doExtensiveHealthChecks)) {
                return candidate;
            }
            // An unhealthy connection is closed to new streams and detached, so the next pass will
            // not return it as this allocator's own connection.
            releaseConnection();
        }
    }

    /**
     * Returns a connection in three stages: the allocator's own, a pooled one, or a newly
     * connected one on the next route. Each stage rechecks state under the pool lock.
     */
    public final PooledConnection findConnection(int connectTimeout, int readTimeout, int writeTimeout, int pingIntervalMillis, boolean connectionRetryEnabled) throws IOException {
        Socket releasedSocket = null;
        PooledConnection fromConnection;
        PooledConnection allocatedConnection = null;
        Route selectedRoute = null;
        boolean foundPooledConnection = false;
        synchronized (connectionPool) {
            // Preconditions: not released, no stream open, and not cancelled. Cancellation is
            // thrown as an IOException.
            if (released) throw new IllegalStateException("released");
            if (codec != null) throw new IllegalStateException("codec != null");
            if (canceled) throw new IOException("Canceled");
            fromConnection = connection;
            // If the held connection accepts no new streams, this detaches from it and keeps its
            // socket to close later.
            releasedSocket = releaseIfNoNewStreams();
            if (connection != null) {
                fromConnection = connection;
                allocatedConnection = null;
            } else {
                allocatedConnection = fromConnection;
                fromConnection = null;
            }
            // That release is reported only when noNewRoutes is set.
            if (!noNewRoutes) allocatedConnection = null;
            if (fromConnection == null) {
                // With no connection held, the pool is asked through OkHttpInternal.instance with
                // the address and no route; a non-null connection afterwards means one was
                // attached.
                OkHttpInternal.instance.newCodec(connectionPool, address, this, null);
                if (connection != null) {
                    fromConnection = connection;
                    foundPooledConnection = true;
                } else {
                    // Otherwise any route remembered from an earlier attempt is reused.
                    selectedRoute = route;
                }
            }
        }
        // Socket closing and listener events happen outside the lock.
        Util.closeQuietly(releasedSocket);
        if (allocatedConnection != null) {
            listener.b(call, allocatedConnection);
        }
        if (foundPooledConnection) {
            listener.a(call, fromConnection);
        }
        if (fromConnection != null) return fromConnection;
        boolean newRouteSelection = false;
        // A new selection is fetched, outside the lock, only when no route is remembered and the
        // current selection is used up.
        if (selectedRoute == null && (currentSelection == null || !currentSelection.hasNext())) {
            newRouteSelection = true;
            currentSelection = routeSelector.next();
        }
        synchronized (connectionPool) {
            // Cancellation is checked again because cancel may have run while the lock was free.
            if (canceled) throw new IOException("Canceled");
            if (newRouteSelection) {
                // Each route of the new selection gets another pool lookup, and the first route
                // that attaches a connection also becomes this allocator's route.
                List<Route> routes = currentSelection.getAll();
                for (int i = 0, size = routes.size(); i < size; i++) {
                    Route route = routes.get(i);
                    OkHttpInternal.instance.newCodec(connectionPool, address, this, route);
                    if (connection != null) {
                        fromConnection = connection;
                        this.route = route;
                        foundPooledConnection = true;
                        break;
                    }
                }
            }
            if (!foundPooledConnection) {
                if (selectedRoute == null) {
                    // With no remembered route, the next route is taken from the current
                    // selection.
                    selectedRoute = currentSelection.next();
                }
                route = selectedRoute;
                // A new connection starts with no refused streams counted.
                refusedStreamCount = 0;
                fromConnection = new PooledConnection(connectionPool, selectedRoute);
                // The connection is registered before connecting, with noNewRoutes false, so
                // cancel can reach it during the connect.
                acquire(fromConnection, false);
            }
        }
        if (foundPooledConnection) {
            listener.a(call, fromConnection);
            return fromConnection;
        }
        // Connecting runs outside the lock.
        fromConnection.connect(connectTimeout, readTimeout, writeTimeout, pingIntervalMillis, connectionRetryEnabled, call, listener);
        // The route database is told that this route connected.
        getRouteDatabase().connected(fromConnection.route());
        Socket releasedSocket2 = null;
        synchronized (connectionPool) {
            // From here on, the release of this connection is reported.
            noNewRoutes = true;
            OkHttpInternal.instance.recycleConnection(connectionPool, fromConnection);
            // For a multiplexed connection, openSocket may change this allocator's connection, so
            // fromConnection is read again and any socket it returns is closed after the lock.
            if (fromConnection.isMultiplexed()) {
                releasedSocket2 = OkHttpInternal.instance.openSocket(connectionPool, address, this);
                fromConnection = connection;
            }
        }
        Util.closeQuietly(releasedSocket2);
        listener.a(call, fromConnection);
        return fromConnection;
    }

    /**
     * Moves this allocator's single registration from its current connection to fromConnection. It
     * requires no active codec and that this allocator is the current connection's only
     * allocation.
     */
    public Socket reuseConnection(PooledConnection fromConnection) {
        if (codec != null || connection.allocations.size() != 1) throw new IllegalStateException();
        Reference<ConnectionAllocator> onlyAllocation = connection.allocations.get(0);
        // The old connection is closed to new streams and detached; any socket returned is for the
        // caller to close.
        Socket releaseSocket = deallocate(true, false, false);
        this.connection = fromConnection;
        // The same weak reference is reused rather than a new one being created.
        fromConnection.allocations.add(onlyAllocation);
        return releaseSocket;
    }

    /**
     * Ends the stream held in codec. It reports the bytes read, updates the success count,
     * detaches as far as deallocate allows, then reports either the failure or completion.
     */
    public void streamFinished(boolean forWebSocket, HttpCodec stream, long bytesRead, IOException e) {
        listener.b(call, bytesRead);
        Socket socket;
        PooledConnection released;
        boolean wasReleased;
        synchronized (connectionPool) {
            // The stream must be this allocator's current codec; any other stream, including null,
            // throws IllegalStateException.
            if (stream != null && stream == codec) {
                if (!forWebSocket) {
                    // The success count lets findHealthyConnection and streamFailed tell used
                    // connections from fresh ones; web socket streams are not counted.
                    connection.successCount++;
                }
                released = connection;
                // A finished web socket stream closes the connection to new streams.
                socket = deallocate(forWebSocket, false, true);
                if (connection != null) released = null;
                wasReleased = this.released;
            } else {
                throw new IllegalStateException("expected " + codec + " but was " + stream);
            }
        }
        Util.closeQuietly(socket);
        if (released != null) {
            listener.b(call, released);
        }
        // A failure passes through timeoutCause before callFailed; a clean finish reports
        // completion only if release has already happened.
        if (e != null) {
            IOException callFailure = OkHttpInternal.instance.timeoutCause(call, e);
            listener.callFailed(call, callFailure);
        } else if (wasReleased) {
            OkHttpInternal.instance.timeoutCause(call, null);
            listener.a(call);
        }
    }

    /**
     * Requires that no connection is held. It registers a weak reference on the connection and
     * records reportedAcquired in noNewRoutes.
     */
    public void acquire(PooledConnection connection, boolean reportedAcquired) {
        if (this.connection != null) throw new IllegalStateException();
        this.connection = connection;
        this.noNewRoutes = reportedAcquired;
        connection.allocations.add(new AllocationReference(this, callStackTrace));
    }
}
