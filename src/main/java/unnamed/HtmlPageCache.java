/*
 * Per-page HTML cache for one URI with two tiers: pendingResult is loaded from a stored cache
 * entry still within the SyncPolicy interval, and cachedResult comes from a full HtmlLoader load.
 * getCache returns the best result it has without loading, waiting up to a second while a load
 * runs. loadHtml lets one caller load at a time through the atomic flag and wakes waiters on this
 * object's monitor. reset clears both tiers and restarts the age checked by isExpired.
 */
package unnamed;

import com.youzan.spiderman.html.HtmlCallback;

import java.util.concurrent.atomic.AtomicBoolean;

public class HtmlPageCache {
    public AtomicBoolean loading;
    public UriHolder source;
    public HtmlResponse pendingResult;

    public long timestamp;
    public boolean lookupAttempted;

    public HtmlResponse cachedResult;

    public HtmlPageCache(UriHolder uriHolder) {
        this.source = uriHolder;
        this.loading = new AtomicBoolean(false);

        reset(System.currentTimeMillis());
    }

    public boolean isExpired(long currentTime) {
        // For example, timestamp 1000 and currentTime 181001 give an age of 180001 ms, just past
        // the 180000 limit, so the page counts as expired.
        return currentTime - timestamp > 180000L;
    }

    public void reset(long currentTime) {
        cachedResult = pendingResult = null;
        lookupAttempted = false;
        loading.set(false);
        timestamp = currentTime;
    }

    public HtmlResponse getCache(SyncPolicy policy) {
        if (cachedResult != null) {
            return cachedResult;
        }

        // The stored entry is rechecked on every call, and the result is dropped once the entry
        // falls outside the policy interval.
        if (pendingResult != null) {
            CacheEntry cacheEntry = RecordCacheHolder.getInstance().findEntry(source.getKey());

            if (cacheEntry != null && policy.isWithinInterval(cacheEntry)) {
                return pendingResult;
            } else {
                pendingResult = null;
            }
        }

        // The stored-cache lookup runs at most once between resets, tracked by lookupAttempted.
        if (!lookupAttempted) {
            prepareCache(policy);

            if (pendingResult != null) {
                return pendingResult;
            }
        }

        // 正在加载时最多等待 1 秒
        if (loading.get()) {
            try {
                synchronized (this) {
                    wait(1000);
                }
                // Returns whatever cachedResult holds after the wait, which is still null if the
                // load did not finish within the second.
                return cachedResult;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public void prepareCache(SyncPolicy policy) {
        lookupAttempted = true;

        if (pendingResult != null) {
            return;
        }

        CacheEntry cacheEntry = RecordCacheHolder.getInstance().findEntry(source.getKey());

        if (cacheEntry != null && policy.isWithinInterval(cacheEntry)) {
            pendingResult = CachedResponseLoader.loadCachedResponse(cacheEntry, source);
        }
    }

    public void loadHtml(HtmlCallback callback) {
        // Only the caller that flips the flag loads; other callers with a callback block until
        // loading clears, and those without a callback return at once.
        if (loading.compareAndSet(false, true)) {
            if (cachedResult == null) {
                cachedResult = new HtmlLoader(source).load();
                pendingResult = null;
            }

            // The flag is cleared before notifyAll so that woken waiters see false and leave their
            // wait loop.
            loading.set(false);

            synchronized (this) {
                notifyAll();
            }
        } else if (callback == null) {
            return;
        } else {
            synchronized (this) {
                try {
                    while (loading.get()) {
                        wait();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        if (callback != null) {
            if (cachedResult != null) {
                callback.onSuccess(source.getUrl(), cachedResult.getHeader(), cachedResult.getContent(), cachedResult.getEncoding());
            } else {
                callback.onFailed();
            }
        }
    }
}
