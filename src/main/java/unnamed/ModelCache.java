/*
 * Stores entries in a BoundedLruCache sized by the constructor argument. Lookups borrow a CacheKey
 * from a shared pool, fill it, query the cache and hand the key back, so repeated gets allocate no
 * new keys. put instead leaves its key inside the cache.
 */
package unnamed;

import android.support.annotation.Nullable;

import java.util.Queue;

/**
 * Caches values keyed by a model together with a width and a height.
 */
public class ModelCache<A, B> {
    public final BoundedLruCache<CacheKey<A>, B> cache;

    public ModelCache(int size) {
        cache =
                new ReleasingAdapter(this, size);
    }

    @Nullable
    public B get(A model, int width, int height) {
        CacheKey<A> key = CacheKey.obtain(model, width, height);
        B result = cache.get(key);
        // Released only after the lookup, because a released key can be handed out and overwritten
        // by the next obtain.
        key.release();
        return result;
    }

    public void put(A model, int width, int height, B b) {
        CacheKey<A> key = CacheKey.obtain(model, width, height);
        // Not released: the cache now holds this key, and returning it to the pool would let a
        // later obtain overwrite a stored key.
        cache.put(key, b);
    }

    /**
     * The key containing the given model and size dimensions as keys.
     *
     * @param <A> A type.
     */
    static final class CacheKey<A> {
        /**
         * Static, so every key user shares this pool; polls and offers synchronize on it.
         */
        public static final Queue<CacheKey<?>> POOL = ObjectsUtil.createQueue(0);

        public static <A> CacheKey<A> obtain(A model, int width, int height) {
            CacheKey<A> result;
            synchronized (POOL) {
                result = (CacheKey<A>) POOL.poll();
            }
            // An empty pool yields null, so a fresh key is created.
            if (result == null) {
                result = new CacheKey<A>();
            }
            result.set(model, width, height);
            return result;
        }

        public int width;
        public int height;
        public A model;

        public CacheKey() {
            // Objects should be obtained individually from the pool via #obtain.
        }

        public final void set(A model, int width, int height) {
            this.model = model;
            this.width = width;
            this.height = height;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object o) {
            // model must be non-null, since equals and hashCode call its methods.
            if (o instanceof CacheKey) {
                CacheKey other = (CacheKey) o;
                return width == other.width
                        && height == other.height
                        && model.equals(other.model);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: height 2 and width 3 give 31*2+3 = 65, then 31*65 plus the model's hash.
            int result = height;
            result = 31 * result + width;
            result = 31 * result + model.hashCode();
            return result;
        }

        public void release() {
            synchronized (POOL) {
                POOL.offer(this);
            }
        }
    }
}
