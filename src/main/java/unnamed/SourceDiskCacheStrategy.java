/*
 * Glide disk cache strategy that writes the original source data and keeps data and decoded
 * caching off.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

public final class SourceDiskCacheStrategy extends CacheStrategy3 {
    @Override
    public boolean isDataCacheable(DataSource dataSource) {
        return false;
    }

    @Override
    public boolean isResourceCacheable(
            boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
        // A resource counts as cacheable unless it was itself just read from the resource disk
        // cache or the memory cache, so it is not written back.
        return dataSource != DataSource.RESOURCE_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
    }

    @Override
    public boolean isDecodedCacheable() {
        return false;
    }

    @Override
    public boolean isSourceCacheable() {
        return true;
    }
}
