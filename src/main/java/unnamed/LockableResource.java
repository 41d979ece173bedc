/*
 * Wraps a Glide Resource so that recycling is postponed while it is locked. obtain takes a wrapper
 * from a thread-safe pool of 20 and locks it, and recycle only marks it while it stays locked.
 * Whichever of recycle and unlock comes last recycles the wrapped resource and returns the wrapper
 * to the pool. The getters delegate to the wrapped resource.
 */
package unnamed;

import com.bumptech.glide.util.pool.StateVerifier;

import android.support.v4.util.Pools;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.pool.FactoryPools;

/**
 * A {@link Resource} that delays reclaiming it's internal resource and prevents further interactions with it
 * until {@link #unlock()} has been called.
 *
 * @param <R> The type of resource wrapped by this resource.
 */
public final class LockableResource<R> implements Resource<R>, FactoryPools.Poolable {
  public static final Pools.Pool<LockableResource<?>> POOL = FactoryPools.threadSafe(20,
      new FactoryPools.Factory<LockableResource<?>>() {
        @Override
        public LockableResource<?> create() {
          return new LockableResource<>();
        }
      });

  public final StateVerifier stateVerifier = StateVerifier.newInstance();
  public Resource<R> resource;
  public boolean isRecycled;
  public boolean isLocked;

  public static <R> LockableResource<R> obtain(Resource<R> resource) {
    @SuppressWarnings("unchecked")
    LockableResource<R> result = (LockableResource<R>) POOL.acquire();
    result.init(resource);
    return result;
  }

  public final void init(Resource<R> resource) {
    isRecycled = false;
    isLocked = true;
    this.resource = resource;
  }

  @Override
  public R get() {
    return resource.get();
  }

  @Override
  public Class<R> getResourceClass() {
    return resource.getResourceClass();
  }

  @Override
  public int getSize() {
    return resource.getSize();
  }

  @Override
  public StateVerifier getVerifier() {
    return stateVerifier;
  }

  @Override
  public synchronized void recycle() {
    stateVerifier.throwIfRecycled();
    isRecycled = true;
    if (!isLocked) {
      resource.recycle();
      release();
    }
  }

  public final void release() {
    // Dropping the reference before pooling means a reused wrapper only ever sees the resource
    // given to its next init.
    this.resource = null;
    POOL.release(this);
  }

  public synchronized void unlock() {
    stateVerifier.throwIfRecycled();
    // Unlocking twice throws.
    if (!isLocked) {
      throw new IllegalStateException("Already unlocked");
    }
    isLocked = false;

    // Completes a recycle requested while locked: recycle then unlock frees the resource at
    // unlock, whereas unlock then recycle frees it at recycle.
    if (isRecycled) {
      recycle();
    }
  }
}
