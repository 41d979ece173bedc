/*
 * Decides what Glide writes to its disk cache: raw data only from remote fetches, and transformed
 * resources only from local data or from data-cache hits under an alternate key.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

/**
 * A cache strategy that caches remote data and transformed resources from local data.
 */
public final class AllDiskCacheStrategy extends CacheStrategy3 {

  @Override
  public boolean isDataCacheable(DataSource dataSource) {
    return dataSource == DataSource.REMOTE;
  }

  @Override
  public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource,
      EncodeStrategy encodeStrategy) {
    // Both branches also need the TRANSFORMED encode strategy, so LOCAL data with any other encode
    // strategy is not cached.
    return ((isFromAlternateCacheKey && dataSource == DataSource.DATA_DISK_CACHE) || dataSource == DataSource.LOCAL)
        && encodeStrategy == EncodeStrategy.TRANSFORMED;
  }

  @Override
  public boolean isSourceCacheable() {
    return true;
  }

  @Override
  public boolean isDecodedCacheable() {
    return true;
  }
}
