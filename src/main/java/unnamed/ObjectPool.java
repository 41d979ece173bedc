package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.Poolable;

import java.util.Queue;

/**
 * A base class for a pool of Poolable objects.
 *
 * @param <T> The type of object this pool pools.
 */
public abstract class ObjectPool<T extends Poolable> {
  private static final int MAX_SIZE = 20;
  public final Queue<T> pool = Util.createQueue(MAX_SIZE);

  public void recycle(T interfaceObj) {
    // Objects offered beyond twenty are dropped, not pooled, which caps retained instances.
    if (pool.size() < MAX_SIZE) {
      pool.offer(interfaceObj);
    }
  }

  public T get() {
    // An empty queue makes poll return null, and a new instance is created instead.
    T result = pool.poll();
    if (result == null) {
      result = create();
    }
    return result;
  }

  public abstract T create();
}
