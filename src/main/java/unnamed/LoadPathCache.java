package unnamed;

import com.bumptech.glide.load.engine.LoadPath;

import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Caches load paths keyed by their data, resource and transcode classes.
 */
public class LoadPathCache {
  /**
   * All access to this map synchronizes on the map itself, as ArrayMap is not thread safe.
   */
  public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap<>();
  /**
   * Holds one spare lookup key, so repeated lookups need not allocate a key each time.
   */
  public final AtomicReference<MultiClassKey> currentKey = new AtomicReference<>();

  /**
   * Adds the given load path to the cache.
   *
   * @param dataClass The data type for which the load path can decode.
   * @param resourceClass The resource type that the resource class can decode the data class into.
   * @param transcodeClass The type of resource that the resource class can be transcoded into.
   * @param path The load path to cache.
   */
  public void put(Class<?> dataClass,
      Class<?> resourceClass,
      Class<?> transcodeClass,
      LoadPath<?, ?, ?> path) {
    synchronized (cache) {
      // Stored keys are always new instances. A reused lookup key must never enter the map, since
      // setTypes would change it later.
      cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), path);
    }
  }

  /**
   * Returns true if the cache contains an entry for the given class triplet.
   */
  public boolean hasKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
    MultiClassKey key = acquireKey(dataClass, resourceClass, transcodeClass);
    boolean result;
    synchronized (cache) {
      result = cache.containsKey(key);
    }
    // Hands the key back for the next lookup; it is not in the map, so changing it later does no
    // harm.
    currentKey.set(key);

    return result;
  }

  /**
   * Returns the load path stored in the cache for the given classes, or null if there is none.
   *
   * @param dataClass The data type for which the load path can decode.
   * @param <Data> The type of data that the data class represents.
   * @param resourceClass The resource type that the resource class can decode the data class into.

   * @param <TResource> The type of resource that the data can be decoded into.
   * @param transcodeClass The type of resource that the resource class can be transcoded into.
   * @param <Transcode> The type of resource the data can be transcoded into.
   * @return A LoadPath that can be used to perform the load or null if the cache does not contain a path for the given
   * combination of classes.
   */
  @Nullable
  public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
      Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
    LoadPath<Data, TResource, Transcode> result;
    MultiClassKey key = acquireKey(dataClass, resourceClass, transcodeClass);
    synchronized (cache) {
      @SuppressWarnings("unchecked")
      LoadPath<Data, TResource, Transcode> value =
          (LoadPath<Data, TResource, Transcode>) cache.get(key);
      result = value;
    }
    currentKey.set(key);

    return result;
  }

  public final MultiClassKey acquireKey(Class<?> dataClass, Class<?> resourceClass,
      Class<?> transcodeClass) {
    // getAndSet(null) means two threads never fill in the same instance; a thread that finds none
    // allocates its own.
    MultiClassKey key = currentKey.getAndSet(null);
    if (key == null) {
      key = new MultiClassKey();
    }
    key.setTypes(dataClass, resourceClass, transcodeClass);
    return key;
  }
}
