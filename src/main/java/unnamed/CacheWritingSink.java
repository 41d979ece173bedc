/*
 * Wraps a sink so that its first close marks the cache write request done and counts one
 * successful write. That close then closes the delegate and commits the editor, while later closes
 * return early and do neither.
 */
package unnamed;

import java.io.IOException;

import okio.Sink;

public class CacheWritingSink extends DelegatingSink {
    public final ResponseCache.WriteRequest el;
    public final ResponseCache cache;
    public final DiskLruCache2.Editor editor;

    public CacheWritingSink(ResponseCache.WriteRequest entry, Sink sink, ResponseCache cache, DiskLruCache2.Editor editor) {
        super(sink);
        this.el = entry;
        this.cache = cache;
        this.editor = editor;
    }

    @Override
    public void close() throws IOException {
        // Locks on the request's cache so the done check and the count update happen as one step,
        // even when close is called from more than one thread.
        synchronized(el.cache) {
            if(el.done) {
                return;
            }

            el.done = true;
            el.cache.writeSuccessCount++;
        }

        super.close();
        editor.commit();
    }
}
