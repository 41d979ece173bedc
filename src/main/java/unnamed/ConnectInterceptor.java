/*
 * Casts the chain to its concrete type to reach the stream allocator. It opens a new stream with
 * the held client, then passes the request, allocator, stream and current connection to the next
 * interceptor.
 */
package unnamed;

import cz.msebera.android.httpclient.client.HttpClient;

import okhttp3.Response;

import com.kf5Engine.okhttp.Interceptor;

import java.io.IOException;

/** Opens a connection to the target server and proceeds to the next interceptor. */
public final class ConnectInterceptor implements Interceptor {
    public final HttpClient client;

    public ConnectInterceptor(HttpClient client) {
        this.client = client;
    }

    @Override 
    public Response intercept(Chain chain) throws IOException {
        InterceptorChainImpl realChain = (InterceptorChainImpl) chain;
        HttpRequest4 request = realChain.request();
        StreamAllocator allocation = realChain.streamAllocation();
        // Only an exact "GET" skips the extensive health checks; any other method string,
        // including a lowercase "get", asks for them.
        boolean doExtensiveHealthChecks = !request.method().equals("GET");

        return realChain.proceed(request, allocation, allocation.newStream(client, doExtensiveHealthChecks),
                allocation.connection());
    }
}
