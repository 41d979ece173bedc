/*
 * Registry of loader factories keyed by model class and data class, queried to build model
 * loaders. Entries are kept in a list whose order decides the order of the built loaders. Each
 * factory receives this registry when it builds, so it can ask for other loaders from inside a
 * build. The set of entries under construction makes those nested calls skip the entry already
 * being built. The public entry points are synchronized on the registry.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;

import android.support.annotation.Nullable;
import android.support.v4.util.Pools;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ModelLoaderRegistry {

    /**
     * Wraps several loaders for the same model and data into one MultiModelLoader that shares the
     * exception-list pool. It is injectable through the constructor.
     */
    static class MultiModelLoaderFactory {

        public MultiModelLoaderFactory() {}

        public <Model, Data> MultiModelLoader<Model, Data> build(
                List<ModelLoader<Model, Data>> modelLoaders,
                Pools.Pool<List<Exception>> exceptionListPool) {
            return new MultiModelLoader<Model, Data>(modelLoaders, exceptionListPool);
        }
    }

    /**
     * Matching uses isAssignableFrom, so an entry registered for Object models also handles a
     * String model request.
     */
    private static class Entry2<Model, Data> {
        public final Class<Model> modelClass;
        public final Class<Data> dataClass;
        public final ModelLoaderFactory<Model, Data> factory;

        public Entry2(
                Class<Model> modelClass, Class<Data> dataClass,
                ModelLoaderFactory<Model, Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }

        /**
         * The entry's data class must be the requested data class or a supertype of it, in
         * addition to the model check.
         */
        public boolean handles2(Class<?> modelClass, Class<?> dataClass) {
            return handlesModel(modelClass) && this.dataClass.isAssignableFrom(dataClass);
        }

        public boolean handlesModel(Class<?> modelClass) {
            return this.modelClass.isAssignableFrom(modelClass);
        }
    }

    public static final MultiModelLoaderFactory DEFAULT_FACTORY =
            new MultiModelLoaderFactory();
    public static final ModelLoader<Object, Object> EMPTY_MODEL_LOADER = new EmptyModelLoader();

    /**
     * The list order is the order in which loaders come back from getLoaders and build.
     */
    public final List<Entry2<?, ?>> entries = new ArrayList<>();
    /**
     * Entries whose factory is building right now. Their presence stops a nested call from
     * building the same entry again and recursing without end.
     */
    public final Set<Entry2<?, ?>> loadingEntries = new HashSet<>();
    public final Pools.Pool<List<Exception>> pool;
    public final MultiModelLoaderFactory factory;

    public ModelLoaderRegistry(Pools.Pool<List<Exception>> pool) {
        this(pool, DEFAULT_FACTORY);
    }

    public ModelLoaderRegistry(
            Pools.Pool<List<Exception>> pool,
            MultiModelLoaderFactory factory) {
        this.pool = pool;
        this.factory = factory;
    }

    public synchronized <Model, Data> void add(
            Class<Model> modelClass,
            Class<Data> dataClass,
            ModelLoaderFactory<Model, Data> factory) {
        addEntry(modelClass, dataClass, factory, true /*append*/);
    }

    public final <Model, Data> void addEntry(
            Class<Model> modelClass,
            Class<Data> dataClass,
            ModelLoaderFactory<Model, Data> factory,
            boolean append) {
        Entry2<Model, Data> entry = new Entry2<>(modelClass, dataClass, factory);
        // Appending puts the entry after every earlier one. Index 0 puts it in front of every
        // existing entry instead.
        entries.add(append ? entries.size() : 0, entry);
    }

    /**
     * Because the lock is reentrant, the remove and the add run as one step with respect to other
     * synchronized calls. The caller receives the factories that were dropped.
     */
    public synchronized <Model, Data> List<ModelLoaderFactory<Model, Data>>
    replace(
            Class<Model> modelClass,
            Class<Data> dataClass,
            ModelLoaderFactory<Model, Data> factory) {
        List<ModelLoaderFactory<Model, Data>> removed =
                remove(modelClass, dataClass);
        add(modelClass, dataClass, factory);
        return removed;
    }

    /**
     * Removal uses the same assignability test as lookup. Removing (String, InputStream) therefore
     * also drops an entry registered for (Object, InputStream).
     */
    public synchronized <Model, Data> List<ModelLoaderFactory<Model, Data>> remove(
            Class<Model> modelClass, Class<Data> dataClass) {
        List<ModelLoaderFactory<Model, Data>> factories = new ArrayList<>();
        Iterator<Entry2<?, ?>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Entry2<?, ?> entry = iterator.next();
            if (entry.handles2(modelClass, dataClass)) {
                iterator.remove();
                factories.add(this.<Model, Data>getFactory(entry));
            }
        }
        return factories;
    }

    /**
     * Each data class is listed once, in the order of its first matching entry.
     */
    public synchronized List<Class<?>> getDataClasses(Class<?> modelClass) {
        List<Class<?>> result = new ArrayList<>();
        for (Entry2<?, ?> entry : entries) {
            if (!result.contains(entry.dataClass) && entry.handlesModel(modelClass)) {
                result.add(entry.dataClass);
            }
        }
        return result;
    }

    /**
     * Only the model class is matched here, so loaders for every data type are returned.
     */
    public synchronized <A> List<ModelLoader<A, ?>> getLoaders(Class<A> modelClass) {
        try {
            List<ModelLoader<A, ?>> loaders = new ArrayList<>();
            for (Entry2<?, ?> entry : entries) {
                if (loadingEntries.contains(entry)) {
                    continue;
                }
                if (entry.handlesModel(modelClass)) {
                    // The entry is marked for the length of its factory's build only, so recursion
                    // through this registry skips it.
                    loadingEntries.add(entry);
                    loaders.add(this.<A, Object>buildLoader(entry));
                    loadingEntries.remove(entry);
                }
            }
            return loaders;
        } catch (Throwable t) {
            // On any failure the whole set is cleared before rethrowing, so no entry stays hidden
            // from later lookups.
            loadingEntries.clear();
            throw t;
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <A, B> ModelLoader<A, B> build(
            Class<A> modelClass, Class<B> dataClass) {
        try {
            List<ModelLoader<A, B>> loaders = new ArrayList<>();
            boolean ignoredAnyEntries = false;
            for (Entry2<?, ?> entry : entries) {
                if (loadingEntries.contains(entry)) {
                    ignoredAnyEntries = true;
                    continue;
                }
                if (entry.handles2(modelClass, dataClass)) {
                    loadingEntries.add(entry);
                    loaders.add(this.<A, B>buildLoader(entry));
                    loadingEntries.remove(entry);
                }
            }

            // Two or more matches are combined through the factory with the pool, and a single
            // match is returned directly.
            if (loaders.size() > 1) {
                return factory.build(loaders, pool);
            } else if (loaders.size() == 1) {
                return loaders.get(0);
            } else {
                // An empty match means the one requested loader is being built further up the
                // stack. That case gets the empty loader, while a registry with no match at all
                // throws.
                if (ignoredAnyEntries) {
                    return emptyModelLoader();
                } else {
                    throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
                }
            }
        } catch (Throwable t) {
            loadingEntries.clear();
            throw t;
        }
    }

    @SuppressWarnings("unchecked")
    public final <Model, Data> ModelLoader<Model, Data> buildLoader(Entry2<?, ?> entry) {
        // The factory receives this registry and may call back into it. A null loader fails the
        // precondition check instead of being added.
        ModelLoader<?, ?> loader = entry.factory.build(this);
        Preconditions.checkNotNull(loader);
        return (ModelLoader<Model, Data>) loader;
    }

    @SuppressWarnings("unchecked")
    public final <Model, Data> ModelLoaderFactory<Model, Data> getFactory(Entry2<?, ?> entry) {
        return (ModelLoaderFactory<Model, Data>) entry.factory;
    }

    @SuppressWarnings("unchecked")
    public static <Model, Data> ModelLoader<Model, Data> emptyModelLoader() {
        return (ModelLoader<Model, Data>) EMPTY_MODEL_LOADER;
    }

    /**
     * Loader that handles no model and builds no load data. It lets a nested build continue
     * without a real loader.
     */
    private static class EmptyModelLoader implements ModelLoader<Object, Object> {

        public EmptyModelLoader() {}

        @Nullable
        @Override
        public LoadData<Object> buildLoadData(
                Object model, int width, int height, GlideOptions options) {
            return null;
        }

        @Override
        public boolean handles(Object model) {
            return false;
        }
    }
}
