package unnamed;

import com.kf5Engine.okhttp.internal.cache.CacheRequest;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Copies every chunk it reads into cacheEditor. closed keeps the cache entry from being finished
 * twice.
 */
public class CacheWritingSource implements com.kf5Engine.a.w {
    public final com.kf5Engine.a.f source;
    public final CacheWritingInterceptor cache;
    public final com.kf5Engine.a.e cacheEditor;
    public final CacheRequest cacheRequest;
    public boolean closed;

    public CacheWritingSource(CacheWritingInterceptor cache, com.kf5Engine.a.f source, CacheRequest cacheRequest, com.kf5Engine.a.e cacheEditor){
        this.cache = cache;
        this.source = source;
        this.cacheRequest = cacheRequest;
        this.cacheEditor = cacheEditor;
    }
    @Override
    public void close() throws IOException {
        // Closing early first drains the rest within 100 ms. If that fails, the partial entry is
        // aborted.
        if (!closed && !IoUtils.discard(this, 100, TimeUnit.MILLISECONDS)) {
            closed = true;
            cacheRequest.abort();
        }
        source.close();
    }

    @Override
    public long read(Buffer3 sink, long byteCount) throws IOException {
        long bytesRead;
        try {
            bytesRead = source.read(sink, byteCount);
        } catch (IOException e) {
            if (!closed) {
                closed = true;
                cacheRequest.abort();
            }
            throw e;
        }

        if (bytesRead == -1) {
            if (!closed) {
                closed = true;
                cacheEditor.close();
            }
            return -1;
        }

        // The new bytes sit at the end of sink. For example, size 1000 after reading 200 means
        // copying from offset 800.
        sink.copyTo(cacheEditor.b(), sink.size() - bytesRead, bytesRead);
        cacheEditor.B();
        return bytesRead;
    }

    @Override
    public Timeout2 timeout() {
        return source.timeout();
    }
}
