/*
 * Looks for transformed resources in Glide's disk cache. It walks every (source key, resource
 * class) pair from the helper and builds a DataCacheKey2 from the signature, size, transformation
 * and options. When a cache file exists, it tries that file's model loaders until one yields data
 * of a class the helper accepts, starts that fetcher, and reports the data or failure to cb with
 * the disk cache as source. The indexes are fields, so each startNext resumes where the last one
 * stopped.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DataFetcherGenerator;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;
import java.util.List;

/**
 * Builds cache keys from source keys and resource classes and loads the cached files with
 * {@link com.bumptech.glide.load.model.ModelLoader}s.
 */
public class DiskCacheGenerator implements DataFetcherGenerator,
        DataFetcher.DataCallback<Object> {
    public final qb<?> helper;
    public final FetcherReadyCallback cb;

    /**
     * Index into the helper's source keys.
     */
    public int sourceIdIndex = 0;
    /**
     * Starts at -1, so the first increment selects class 0.
     */
    public int resourceClassIndex = -1;
    public Key sourceKey;

    public List<ModelLoader<File, ?>> modelLoaders;
    /**
     * Index of the next loader to try in modelLoaders.
     */
    public int modelLoaderIndex;

    /**
     * Volatile so cancel reads the latest load data written by startNext.
     */
    public volatile ModelLoader.LoadData<?> loadData;
    public File cacheFile;
    public DataCacheKey2 originalKey;

    public DiskCacheGenerator(qb<?> helper, FetcherReadyCallback cb) {
        this.helper = helper;
        this.cb = cb;
    }

    @Override
    public boolean startNext() {
        List<Key> sourceIds = helper.vb();
        if (sourceIds.isEmpty()) {
            return false;
        }
        List<Class<?>> resourceClasses = helper.yb();
        // Advances pairs until a cache file with untried loaders exists. For example, with 2
        // source keys and 3 classes the order is (0,0), (0,1), (0,2), (1,0) and so on.
        while (modelLoaders == null || !hasNextModelLoader()) {
            resourceClassIndex++;
            if (resourceClassIndex >= resourceClasses.size()) {
                sourceIdIndex++;
                // Every pair has been tried, so nothing is found.
                if (sourceIdIndex >= sourceIds.size()) {
                    return false;
                }
                // Otherwise start again with the first resource class again.
                resourceClassIndex = 0;
            }

            Key sourceId = sourceIds.get(sourceIdIndex);
            Class<?> resourceClass = resourceClasses.get(resourceClassIndex);
            Transformation<?> transformation = helper.k(resourceClass);
            originalKey = new DataCacheKey2(sourceId, helper.getSignature(), helper.getWidth(),
                    helper.getHeight(), transformation, resourceClass, helper.getOptions());
            cacheFile = helper.getDiskCache().get(originalKey);
            // On a miss the loop simply moves on to the next pair.
            if (cacheFile != null) {
                this.sourceKey = sourceId;
                modelLoaders = helper.f(cacheFile);
                modelLoaderIndex = 0;
            }
        }

        // Cleared so a search that starts nothing leaves no stale fetcher behind.
        loadData = null;
        boolean started = false;
        while (!started && hasNextModelLoader()) {
            ModelLoader<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex++);
            loadData =
                    modelLoader.buildLoadData(
                            cacheFile, helper.getWidth(), helper.getHeight(), helper.getOptions());
            // A loader counts only if it builds load data and the helper accepts its data class;
            // otherwise the next loader is tried.
            if (loadData != null && helper.l(loadData.fetcher.getDataClass())) {
                started = true;
                loadData.fetcher.loadData(helper.getPriority(), this);
            }
        }
        // False when no loader of the current file started.
        return started;
    }

    public final boolean hasNextModelLoader() {
        return modelLoaderIndex < modelLoaders.size();
    }

    @Override
    public void cancel() {
        ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void onDataReady(Object data) {
        // Reports the original cache key along with the source key.
        cb.onDataFetcherReady(sourceKey, data, loadData.fetcher, DataSource.RESOURCE_DISK_CACHE,
                originalKey);
    }

    @Override
    public void onLoadFailed(Exception e) {
        // Failures are reported with the key that was looked up.
        cb.onDataFetcherFailed(originalKey, e, loadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
    }
}
