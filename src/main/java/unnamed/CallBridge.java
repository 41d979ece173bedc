/*
 * Gives code outside the okhttp3 package one object through which to reach package-internal OkHttp
 * operations. These cover header lines added without validation, connection pool get, put, idle
 * and deduplication calls, the pool's route record, a response builder's status code, TLS spec
 * application and call creation. Every method is a one-line forward with no state of its own, so
 * its behaviour is exactly that of the OkHttp member it calls.
 */
package unnamed;

import okhttp3.OkHttpClient;

import okhttp3.Address;

import okhttp3.ConnectionPool;

import okhttp3.ConnectionSpec;

import okhttp3.Route;

import okhttp3.Response;

import okhttp3.Request;

import java.io.IOException;
import java.net.Socket;

import javax.annotation.Nullable;
import javax.net.ssl.SSLSocket;

import okhttp3.Call;
import okhttp3.Headers;

public class CallBridge extends OkHttpInternal {
    @Override
    public void addLenient(Headers.Builder builder, String line) {
        builder.addLenient(line);
    }

    @Override
    public void recycleConnection(ConnectionPool pool, PooledConnection connection) {
        pool.put(connection);
    }

    @Override
    public ConnectionAllocator getStreamAllocation(Call call) {
        // Calls must be RealCall instances; any other Call implementation fails here with
        // ClassCastException, and the same holds for timeoutCause.
        return ((RealCall) call).streamAllocation();
    }

    @Override
    public void addHeaderLenient(Headers.Builder builder, String name, String value) {
        builder.addLenient(name, value);
    }

    @Override
    @Nullable
    public IOException timeoutCause(Call call, @Nullable IOException e) {
        return ((RealCall) call).timeoutExit(e);
    }

    @Override
    public boolean isReusable(ConnectionPool pool, PooledConnection connection) {
        // Returns whatever the pool reports for a connection that has just gone idle, unchanged.
        return pool.connectionBecameIdle(connection);
    }

    @Override
    public PooledConnection newCodec(ConnectionPool pool, Address address,
                                     ConnectionAllocator allocator, Route route) {
        return pool.get(address, allocator, route);
    }

    @Override
    public boolean equalsNonHost(Address a, Address b) {
        return a.equalsNonHost(b);
    }

    @Override
    public Socket openSocket(ConnectionPool pool, Address url, ConnectionAllocator streamAllocation) {
        return pool.deduplicate(url, streamAllocation);
    }

    @Override
    public ListenerRegistry getConnectionPool(ConnectionPool pool) {
        // Hands out the pool's routeDatabase field itself, not a copy, so changes made through it
        // are seen by the pool.
        return pool.routeDatabase;
    }

    @Override
    public int getHttpVersionCode(Response.Builder builder) {
        // Reads the builder's code field directly, which is whatever status was last set on it.
        return builder.code;
    }

    @Override
    public void applyConnectionSpec(ConnectionSpec tlsConfiguration, SSLSocket sslSocket, boolean fallback) {
        tlsConfiguration.apply(sslSocket, fallback);
    }

    @Override
    public Call newCall(OkHttpClient client, Request request) {
        return RealCall.newRealCall(client, request, true);
    }

}
