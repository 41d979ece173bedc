/*
 * Lets an HttpCache act as OkHttp's InternalCache. Each of the six interface calls goes unchanged
 * to the wrapped cache, and any result or IOException comes back as is. The cache reference is the
 * only state.
 */
package unnamed;

import okhttp3.Response;

import okhttp3.Request;

import java.io.IOException;

import okhttp3.internal.cache.CacheRequest;
import okhttp3.internal.cache.InternalCache;

public class InternalCacheDelegate implements InternalCache {
    public final HttpCache cache;

    public InternalCacheDelegate(HttpCache cache) {
        this.cache = cache;
    }

    @Override
    public Response get(Request request) throws IOException {
        return cache.get(request);
    }

    @Override
    public CacheRequest put(Response response) throws IOException {
        return cache.put(response);
    }

    @Override
    public void remove(Request request) throws IOException {
        cache.remove(request);
    }

    @Override
    public void update(Response cached, Response network) {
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
