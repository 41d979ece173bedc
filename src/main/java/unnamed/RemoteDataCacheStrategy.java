/*
 * Glide disk-cache strategy that stores original data only when it came from the network. It
 * stores decoded resources unless they were loaded from the resource disk cache or the memory
 * cache.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

public final class RemoteDataCacheStrategy extends CacheStrategy3 {

    @Override
    public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
        // For example, a resource decoded from DATA_DISK_CACHE, LOCAL or REMOTE data is still
        // written to the resource cache.
        return dataSource != DataSource.RESOURCE_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
    }

    @Override
    public boolean isDataCacheable(DataSource dataSource) {
        return dataSource == DataSource.REMOTE;
    }

    @Override
    public boolean isDecodedCacheable() {
        return true;
    }

    @Override
    public boolean isSourceCacheable() {
        return true;
    }
}
