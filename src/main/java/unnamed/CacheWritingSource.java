/*
 * Copies every byte read from the wrapped source into the cache sink. It closes that sink at the
 * end of the stream and aborts the cache request on a read error or an incomplete close. The
 * closed flag makes sure only one of these happens.
 */
package unnamed;

import okhttp3.internal.Util;
import okhttp3.internal.cache.CacheInterceptor;
import okhttp3.internal.cache.CacheRequest;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class CacheWritingSource implements Source {
    public final BufferedSource source;
    public final CacheInterceptor cache;
    public final BufferedSink cacheEditor;
    public final CacheRequest cacheRequest;
    public boolean closed;

    public CacheWritingSource(CacheInterceptor cache, BufferedSource source, CacheRequest cacheRequest, BufferedSink cacheEditor){
        this.cache = cache;
        this.source = source;
        this.cacheRequest = cacheRequest;
        this.cacheEditor = cacheEditor;
    }
    @Override
    public void close() throws IOException {
        // Draining the rest of the body within 100 ms reads to the end of the stream, which closes
        // the cache sink. The request is aborted only if draining fails.
        if (!closed && !Util.discard(this, 100, TimeUnit.MILLISECONDS)) {
            closed = true;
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

        // The new bytes sit at the end of sink. With size 300 after reading 100, offsets 200 to
        // 299 are copied.
        sink.copyTo(cacheEditor.buffer(), sink.size() - bytesRead, bytesRead);
        cacheEditor.emitCompleteSegments();
        return bytesRead;
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }
}
