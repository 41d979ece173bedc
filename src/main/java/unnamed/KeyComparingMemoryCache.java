/*
 * MemoryCache wrapper that passes every call to an inner cache. On put, it first evicts an
 * existing entry whose key the comparator treats as equal to the new key, so keys that compare
 * equal share one slot.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

import java.util.Collection;
import java.util.Comparator;

public class KeyComparingMemoryCache implements MemoryCache {

    public final MemoryCache cache;
    public final Comparator<String> keyComparator;

    public KeyComparingMemoryCache(MemoryCache cache, Comparator<String> keyComparator) {
        this.cache = cache;
        this.keyComparator = keyComparator;
    }

    @Override
    public void clear() {
        cache.clear();
    }

    @Override
    public Bitmap get(String key) {
        return cache.get(key);
    }

    @Override
    public Collection<String> keys() {
        return cache.keys();
    }

    @Override
    public boolean put(String key, Bitmap value) {
        //移除一个key值相似的缓存
        String oldKey = null;
        // The scan and removal hold a lock on the inner cache, but the final put runs outside it.
        // Only the first matching key is removed. Putting an existing key again matches that key
        // itself, so its old entry is removed before the new put.
        synchronized (cache) {
            for (String cachedKey : cache.keys()) {
                if (keyComparator.compare(key, cachedKey) == 0) {
                    oldKey = cachedKey;
                    break;
                }
            }
            if (oldKey != null) {
                cache.remove(oldKey);
            }
        }
        return cache.put(key, value);
    }

    @Override
    public Bitmap remove(String key) {
        return cache.remove(key);
    }
}
