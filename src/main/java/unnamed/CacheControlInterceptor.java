/*
 * OkHttp interceptor that rewrites each response so its Cache-Control header repeats the request's
 * cache directives, and removes Accept-Charset from the response.
 */
package unnamed;

import okhttp3.Response;

import java.io.IOException;

import okhttp3.Interceptor;

public class CacheControlInterceptor implements Interceptor {
    public final ApiClient2 apiClient;

    public CacheControlInterceptor(ApiClient2 apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The request is sent first and only the returned response is changed.
        Response.Builder builder = chain.proceed(chain.request()).newBuilder();
        builder.header("Cache-Control", chain.request().cacheControl().toString());
        builder.removeHeader("Accept-Charset");

        return builder.build();
    }
}
