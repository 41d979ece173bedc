/*
 * Wraps a response body source so each chunk the caller reads is also copied into a cache sink. At
 * end of stream the sink is closed to finish the cache entry, while a read error or an early close
 * aborts the cache request. The cacheAborted flag makes sure the cache is either closed or
 * aborted, and only once.
 */
package unnamed;

import okhttp3.internal.Util;

import okhttp3.internal.cache.CacheInterceptor;

import okio.Timeout;

import okio.Buffer;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.cache.CacheRequest;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;

public class CacheWritingSource2 implements Source {

    public final CacheInterceptor cacheInterceptor;
    public final BufferedSource source;
    public final CacheRequest cacheRequest;
    public final BufferedSink cacheSink;
    public boolean cacheAborted;

    public CacheWritingSource2(CacheInterceptor cacheInterceptor, BufferedSource source, CacheRequest cacheRequest, BufferedSink cacheSink) {
        this.cacheInterceptor = cacheInterceptor;
        this.source = source;
        this.cacheRequest = cacheRequest;
        this.cacheSink = cacheSink;
    }

    @Override
    public void close() throws IOException {
        // Closing before end of stream first tries to read the rest through this source within 100
        // ms, so the remaining bytes still reach the cache; if that does not succeed, the cache
        // write is aborted.
        if (!cacheAborted && !Util.discard(this, 100, TimeUnit.MILLISECONDS)) {
            cacheAborted = true;
            cacheRequest.abort();
        }
        source.close();
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead;
        try {
            bytesRead = source.read(sink, byteCount);
        } catch (IOException e) {
            if (!cacheAborted) {
                cacheAborted = true;
                cacheRequest.abort();
            }
            throw e;
        }

        if (bytesRead == -1) {
            if (!cacheAborted) {
                cacheAborted = true;
                cacheSink.close();
            }
            return -1;
        }

        // The bytes just read sit at the end of sink, so the copy starts at sink.size() -
        // bytesRead; e.g. a sink holding 8192 bytes after a 1000-byte read copies from offset
        // 7192.
        sink.copyTo(cacheSink.buffer(), sink.size() - bytesRead, bytesRead);
        // Writes only full segments onward, so the cache gets data as it arrives without flushing
        // partial segments on every read.
        cacheSink.emitCompleteSegments();
        return bytesRead;
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }
}
