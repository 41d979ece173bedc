/*
 * Walks the cache keys, looking each one up in the disk cache together with the helper's
 * signature. For a key that hits, it tries that file's model loaders in turn until one yields a
 * fetcher whose data class has a load path, then starts the load with this object as the data
 * callback. Key index, loader index and the current file are kept in fields, so a later startNext
 * call resumes where the previous one stopped. Success and failure are both reported to the
 * callback tagged DATA_DISK_CACHE with the current source key.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DataFetcherGenerator;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;
import java.util.List;

/**
 * Generates {@link DataFetcher DataFetchers} from disk cache {@link com.bumptech.glide.load.Key Keys}.
 */
public class DataCacheGenerator implements DataFetcherGenerator,
    DataFetcher.DataCallback<Object> {

  public List<Key> cacheKeys;
  public final DecodeHelper<?> helper;
  public final DataFetcherGenerator.FetcherReadyCallback callback;

  /**
   * Starts at -1 so the first increment in startNext selects index 0.
   */
  public int sourceKeyIndex = -1;
  public Key sourceKey;
  public List<ModelLoader<File, ?>> modelLoaders;
  public int modelLoaderIndex;
  public volatile ModelLoader.LoadData<?> loadData;
  public File cacheFile;

  public DataCacheGenerator(DecodeHelper<?> helper, DataFetcherGenerator.FetcherReadyCallback callback) {
    this(helper.getCacheKeys(), helper, callback);
  }

  public DataCacheGenerator(List<Key> cacheKeys, DecodeHelper<?> helper, DataFetcherGenerator.FetcherReadyCallback cb) {
    this.cacheKeys = cacheKeys;
    this.helper = helper;
    this.callback = cb;
  }

  @Override
  public boolean startNext() {
    // Advances through keys until one has a cached file with loaders left. A key with no cached
    // file leaves modelLoaders as it was, so the loop goes on. For example, with two keys and no
    // hits the index runs 0, 1, 2, and the method returns false.
    while (modelLoaders == null || !hasNextModelLoader()) {
      sourceKeyIndex++;
      if (sourceKeyIndex >= cacheKeys.size()) {
        return false;
      }

      Key sourceId = cacheKeys.get(sourceKeyIndex);
      Key originalKey = new DataCacheKey2(sourceId, helper.getSignature());
      cacheFile = helper.getDiskCache().get(originalKey);
      if (cacheFile != null) {
        this.sourceKey = sourceId;
        modelLoaders = helper.getModelLoaders(cacheFile);
        modelLoaderIndex = 0;
      }
    }

    // Cleared so that cancel sees no stale fetcher when no loader starts.
    loadData = null;
    boolean started = false;
    // Each loader is tried at most once. The index moves on even when a loader is rejected, so the
    // next startNext call does not retry it.
    while (!started && hasNextModelLoader()) {
      ModelLoader<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex++);
      loadData =
          modelLoader.buildLoadData(cacheFile, helper.getWidth(), helper.getHeight(),
              helper.getOptions());
      if (loadData != null && helper.hasLoadPath(loadData.fetcher.getDataClass())) {
        started = true;
        loadData.fetcher.loadData(helper.getPriority(), this);
      }
    }

    return started;
  }

  public final boolean hasNextModelLoader() {
    return modelLoaderIndex < modelLoaders.size();
  }

  @Override
  public void cancel() {
    // Read once into a local because loadData is volatile and may be replaced between the null
    // check and the cancel.
    ModelLoader.LoadData<?> local = loadData;
    if (local != null) {
      local.fetcher.cancel();
    }
  }

  @Override
  public void onDataReady(Object data) {
    callback.onDataFetcherReady(sourceKey, data, loadData.fetcher, DataSource.DATA_DISK_CACHE,
        sourceKey);
  }

  @Override
  public void onLoadFailed(Exception e) {
    callback.onDataFetcherFailed(sourceKey, e, loadData.fetcher, DataSource.DATA_DISK_CACHE);

  }
}
