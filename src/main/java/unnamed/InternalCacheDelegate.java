package unnamed;

import java.io.IOException;

import okhttp3.internal.cache.CacheRequest;
import okhttp3.internal.cache.InternalCache;

/**
 * Adapts HttpCache to OkHttp's InternalCache. Every method forwards unchanged, so results and
 * exceptions come from HttpCache.
 */
public class InternalCacheDelegate implements InternalCache {
    public final HttpCache cache;

    public InternalCacheDelegate(HttpCache cache) {
        this.cache = cache;
    }

    @Override
    public HttpResponse3 get(HttpRequest2 request) throws IOException {
        return cache.get(request);
    }

    @Override
    public CacheRequest put(HttpResponse3 response) throws IOException {
        return cache.put(response);
    }

    @Override
    public void remove(HttpRequest2 request) throws IOException {
        cache.remove(request);
    }

    /**
     * Unlike get, put and remove, update declares no IOException.
     */
    @Override
    public void update(HttpResponse3 cached, HttpResponse3 network) {
        cache.update(cached, network);
    }

    @Override
    public void trackConditionalCacheHit() {
        cache.trackConditionalCacheHit();
    }

    @Override
    public void trackResponse(CacheStrategy2 strategy) {
        cache.trackResponse(strategy);
    }
}
