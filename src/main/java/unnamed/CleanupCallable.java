/*
 * Runs one cache maintenance pass while holding the cache's own lock. If no writer is open it does
 * nothing. Otherwise it trims the cache to size and, when a rebuild is required, rebuilds and
 * resets the operation count.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CleanupCallable implements Callable<Void> {
    private final DiskCache cache;

    public CleanupCallable(DiskCache diskCache) {
        this.cache = diskCache;
    }

    @Override
    public final Void call() throws Exception {
        synchronized (this.cache) {
            if (DiskCache.getWriter(this.cache) == null) {
                return null;
            }
            DiskCache.trimToSize(this.cache);
            if (DiskCache.isRebuildRequired(this.cache)) {
                DiskCache.rebuild(this.cache);
                DiskCache.resetOperationCount(this.cache);
            }
            return null;
        }
    }
}
