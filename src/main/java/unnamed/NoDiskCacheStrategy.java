/*
 * Glide disk cache strategy that answers no to every question: all four checks return false
 * whatever they are given.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

public final class NoDiskCacheStrategy extends CacheStrategy3 {

    @Override
    public boolean isDataCacheable(DataSource dataSource) {
        return false;
    }

    @Override
    public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource,
                                       EncodeStrategy encodeStrategy) {
        // The answer ignores the data source, the alternate-key flag and the encode strategy.
        return false;
    }

    @Override
    public boolean isDecodedCacheable() {
        return false;
    }

    @Override
    public boolean isSourceCacheable() {
        return false;
    }
}
