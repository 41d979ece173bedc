/*
 * Maps an ordered pair of classes to a list of classes behind a lock on the map. Lookups reuse one
 * spare key object, which an atomic reference hands to a single caller at a time.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A class that can get and cache classes related to two given classes.
 */
public class ClassPairCache {
    /**
     * Holds at most one spare key; a getAndSet(null) gives it to one thread, so two lookups never
     * change the same key.
     */
    public final AtomicReference<MultiClassKey> cachedKey = new AtomicReference<>();
    public final ArrayMap<MultiClassKey, List<Class<?>>> cacheMap = new ArrayMap<>();

    public void put(Class<?> first, Class<?> second, List<Class<?>> result) {
        synchronized (cacheMap) {
            // A later put for the same pair replaces the earlier list.
            cacheMap.put(new MultiClassKey(first, second), result);
        }
    }

    @Nullable
    public List<Class<?>> get(Class<?> first, Class<?> second) {
        // If another thread holds the spare, a fresh key is built instead.
        MultiClassKey key = cachedKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(first, second);
        } else {
            key.set(first, second);
        }
        List<Class<?>> result;
        synchronized (cacheMap) {
            result = cacheMap.get(key);
        }
        // The key goes back for reuse. The result is null when no list was put for this pair.
        cachedKey.set(key);
        return result;
    }
}
