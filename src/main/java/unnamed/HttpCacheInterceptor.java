/*
 * OkHttp interceptor that rewrites each request's cache control according to whether the network
 * is available, then passes the request on through chain.proceed.
 */
package unnamed;

import android.text.TextUtils;

import com.module.basis.util.net.NetWorkUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpCacheInterceptor implements Interceptor {

    public final ApiClient2 apiClient;

    public HttpCacheInterceptor(ApiClient2 apiClient1) {
        apiClient = apiClient1;
    }

    /**
     * Offline requests are always rebuilt to be answered from the cache only (FORCE_CACHE).
     * Online requests pass unchanged unless they carry no cache control; then they get max-age 0.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request;
        if (NetWorkUtil.isNetWorkAvailable()) {
            // A non-empty cache-control string means the caller set its own directives, and the
            // request is kept as it is.
            if (!TextUtils.isEmpty(chain.request().cacheControl().toString())) {
                request = chain.request();
            } else {
                Request.Builder builder = chain.request().newBuilder();
                CacheControl.Builder cacheControlBuilder = new CacheControl.Builder();
                // max-age 0 lets a cached response be used only after it has been revalidated with
                // the server.
                cacheControlBuilder.maxAge(0, TimeUnit.SECONDS);
                builder.cacheControl(cacheControlBuilder.build());
                request = builder.build();
            }
        } else {
            Request.Builder builder = chain.request().newBuilder();
            // With FORCE_CACHE, OkHttp answers only from the cache and returns a 504 response when
            // nothing is cached.
            builder.cacheControl(CacheControl.FORCE_CACHE);
            request = builder.build();
        }
        return chain.proceed(request);
    }
}
