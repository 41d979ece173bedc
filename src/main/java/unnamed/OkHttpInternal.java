/*
 * Abstract bridge to OkHttp internals: parsing header lines into a Headers.Builder, applying a
 * connection spec to an SSL socket, reaching a call's stream allocation, and opening, reusing or
 * recycling pooled connections. Callers go through the static instance, which starts null, so a
 * subclass object must be stored there before any hook is used.
 */
package unnamed;

import okhttp3.Request;

import java.io.IOException;
import java.net.Socket;

import javax.annotation.Nullable;
import javax.net.ssl.SSLSocket;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public abstract class  OkHttpInternal {
    public static OkHttpInternal instance;
    public abstract void addLenient(Headers.Builder builder, String line);

    public abstract void addHeaderLenient(Headers.Builder builder, String name, String value);

    public abstract void applyConnectionSpec(jQa tlsConfiguration, SSLSocket sslSocket, boolean isFallback);

    public abstract dRa getStreamAllocation(Call call);

    public abstract Socket openSocket(iQa connectionPool, YPa address, dRa streamAllocation);

    public abstract boolean equalsNonHost(YPa a, YPa b);

    public abstract aRa newCodec(iQa connectionPool, YPa address, dRa streamAllocation, IQa route);

    public abstract  bRa getConnectionPool(iQa connectionPool) ;

    public abstract Call newCall(OkHttpClient client, Request originalRequest);

    public abstract  int getHttpVersionCode(Response.Builder builder);

    public abstract boolean isReusable(iQa connectionPool, aRa connection);

    public abstract void recycleConnection(iQa connectionPool, aRa connection);

/**
 * Both the incoming exception and the result may be null.
 */
@Nullable
    public abstract IOException timeoutCause(Call call, @Nullable IOException e);
}
