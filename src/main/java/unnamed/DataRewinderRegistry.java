/*
 * Finds a Glide DataRewinder factory for a data object. It tries an exact match on the object's
 * runtime class first, then the first registered factory whose data class is a supertype, and
 * finally a shared default factory. Both register and build synchronize on the registry, so
 * factories can be added while lookups run on other threads.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.data.DataRewinder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DataRewinderRegistry {
    public static final DataRewinder.Factory<?> DEFAULT_REWINDER_FACTORY = new ObjectRewinderFactory();
    /**
     * Keyed by each factory's data class; registering a second factory for the same class replaces
     * the first.
     */
    public final Map<Class<?>, DataRewinder.Factory<?>> factories = new HashMap<>();

    public DataRewinderRegistry() {
    }

    public synchronized void register(DataRewinder.Factory<?> factory) {
        this.factories.put(factory.getDataClass(), factory);
    }

    public synchronized <T> DataRewinder<T> build(T data) {
        Preconditions.checkNotNull(data);
        DataRewinder.Factory<T> result = (DataRewinder.Factory)this.factories.get(data.getClass());
        if (result == null) {
            // HashMap iteration order is unspecified, so when several registered supertypes match,
            // which one is chosen is not fixed.
            Iterator iterator = this.factories.values().iterator();

            while(iterator.hasNext()) {
                DataRewinder.Factory<?> candidate = (DataRewinder.Factory)iterator.next();
                if (candidate.getDataClass().isAssignableFrom(data.getClass())) {
                    //noinspection unchecked
                    result = (DataRewinder.Factory<T>) candidate;
                    break;
                }
            }
        }

        if (result == null) {
            // Used only when neither the exact lookup nor the supertype scan found a factory.
            result = (DataRewinder.Factory<T>) DEFAULT_REWINDER_FACTORY;
        }

        return result.build(data);
    }

    static class ObjectDataRewinder implements DataRewinder<Object> {
        public final Object data;

        public ObjectDataRewinder(Object data) {
            this.data = data;
        }

        public Object rewindAndGet() {
            // Rewinding does nothing: the same object is returned each time.
            return this.data;
        }

        public void cleanup() {
        }
    }
}
