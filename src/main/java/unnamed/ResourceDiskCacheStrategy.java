package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

/**
 * A cache strategy that caches retrieved source data but not decoded resources.
 */
public final class ResourceDiskCacheStrategy extends CacheStrategy3 {
  /** {@inheritDoc} */
  @Override
  public boolean isDataCacheable(DataSource dataSource) {
    // Skips data read from the disk data cache or memory, since it is already cached.
    return dataSource != DataSource.DATA_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
  }

  /** {@inheritDoc} */
  @Override
  public boolean isResourceCacheable(
      boolean isFromAlternateCacheKey,
      DataSource dataSource,
      EncodeStrategy encodeStrategy) {
    // Transformed resources are never written, whatever their source or encoding.
    return false;
  }

  /** {@inheritDoc} */
  @Override
  public boolean isSourceCacheable() {
    return false;
  }

  /** {@inheritDoc} */
  @Override
  public boolean isDecodedCacheable() {
    return true;
  }
}
