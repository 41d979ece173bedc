package unnamed;

import android.support.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A LruCache for objects of type Y keyed by objects of type T.
 *
 * @param <T> The type of the key used to put and get objects in this cache.
 * @param <Y> The type of the object returned by the cache.
 */
public class LruResourceCache<T, Y> {
    /**
     * Access order is on, so get moves an entry to the tail and the head is always the least
     * recently used.
     */
    public final LinkedHashMap<T, Y> cache = new LinkedHashMap<>(100, 0.75f, true);
    public final int initialMaxSize;
    public int maxSize;
    public int currentSize = 0;

    public LruResourceCache(int size) {
        this.initialMaxSize = size;
        maxSize = size;
    }

    public final void trimToMaxSize() {
        trimToSize(maxSize);
    }

    /**
     * Trimming to zero evicts every entry through onItemEvicted.
     */
    public void clearMemory() {
        trimToSize(0);
    }

    /**
     * Returns the item in the cache for the given key or null if no such item exists.
     *
     * @param key The key to check.
     */
    @Nullable
    public synchronized Y get(T key) {
        return cache.get(key);
    }

    /**
     * Returns the current size of the cache.
     */
    public synchronized int getCurrentSize() {
        return currentSize;
    }

    /**
     * Returns the current maximum size of the cache.
     */
    public synchronized int getMaxSize() {
        return maxSize;
    }

    /**
     * Adds the given item to the cache and returns any previous entry for the given key that may have
     * already been in the cache.
     *
     * @param key  The key the item is stored under.
     * @param item The item to cache.
     */
    public synchronized Y put(T key, Y item) {
        final int itemSize = itemSize(item);
        // Items of maxSize or more are never stored; they are reported as evicted at once, null is
        // returned and any old entry for key stays.
        if (itemSize >= maxSize) {
            onItemEvicted(key, item);
            return null;
        }

        final Y result = cache.put(key, item);
        // With the default itemSize of 1, replacing a key leaves currentSize unchanged.
        if (item != null) {
            currentSize += itemSize(item);
        }

        if (result != null) {
            currentSize -= itemSize(result);
        }

        // Trim runs after insertion, so the new item, being most recent, is evicted last.
        trimToMaxSize();
        return result;
    }

    /**
     * Removes the item at the given key and returns the removed item if present, and null otherwise.
     *
     * @param key The key to remove the item at.
     */
    @Nullable
    public synchronized Y remove(T key) {
        // Explicit removal does not call onItemEvicted.
        final Y value = cache.remove(key);
        if (value != null) {
            currentSize -= itemSize(value);
        }

        return value;
    }

    /**
     * Sets a size multiplier that will be applied to the size provided in the constructor to put the
     * new size of the cache. If the new size is less than the current size, entries will be evicted
     * until the current size is less than or equal to the new size.
     *
     * @param multiplier The multiplier to apply.
     */
    public synchronized void setSizeMultiplier(float multiplier) {
        if (multiplier < 0) {
            throw new IllegalArgumentException("Multiplier must be >= 0");
        }
        // Example: initial 100 and multiplier 0.5 give maxSize 50; multiplier 0 empties the cache.
        maxSize = Math.round(initialMaxSize * multiplier);
        trimToMaxSize();
    }

    /**
     * By default sizes count entries; an override must return the same value for an item every
     * time, or currentSize drifts.
     */
    public int itemSize(Y item) {
        return 1;
    }

    /**
     * A callback called whenever an item is evicted from the cache. Subclasses can override.
     *
     * @param key  The key of the evicted item.
     * @param item The evicted item.
     */
    public void onItemEvicted(T key, Y item) {
        // optional override
    }

    /**
     * Removes the least recently used items from the cache until the current size is less than or
     * equal to the given size.
     *
     * @param size The size the cache should not exceed.
     */
    public synchronized void trimToSize(int size) {
        Map.Entry<T, Y> last;
        while (currentSize > size) {
            // The iterator's first entry is the least recently accessed one.
            last = cache.entrySet().iterator().next();
            final Y toRemove = last.getValue();
            currentSize -= itemSize(toRemove);
            final T key = last.getKey();
            // The entry is removed before the callback, so onItemEvicted sees it already gone.
            cache.remove(key);
            onItemEvicted(key, toRemove);
        }
    }
}
