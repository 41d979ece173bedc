/*
 * Holds an OkHttp InternalCache in a mutable field; close and flush have empty bodies, so closing
 * or flushing this holder leaves the cache untouched.
 */
package unnamed;

import okhttp3.internal.cache.InternalCache;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public final class InternalCacheHolder implements Closeable, Flushable {
    public InternalCache internalCache;

    @Override
    public void close() throws IOException {
    }

    @Override
    public void flush() throws IOException {
    }
}
