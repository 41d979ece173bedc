package unnamed;

import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A class that can get and cache classes related to two given classes.
 */
public class ClassPairCache {
    /**
     * One reusable lookup key, so repeated get calls avoid allocating a new one.
     */
    public final AtomicReference<ge> cachedKey = new AtomicReference<>();
    public final ArrayMap<ge, List<Class<?>>> cacheMap = new ArrayMap<>();

    public void put(Class<?> first, Class<?> second, List<Class<?>> result) {
        synchronized (cacheMap) {
            cacheMap.put(new ge(first, second), result);
        }
    }

    @Nullable
    public List<Class<?>> get(Class<?> first, Class<?> second) {
        // getAndSet(null) lets only one thread hold the shared key; others build a fresh one.
        ge key = cachedKey.getAndSet(null);
        if (key == null) {
            key = new ge(first, second);
        } else {
            key.g(first, second);
        }
        List<Class<?>> result;
        synchronized (cacheMap) {
            result = cacheMap.get(key);
        }
        // Safe to mutate later because put always stores new keys, never this one.
        cachedKey.set(key);
        return result;
    }
}
