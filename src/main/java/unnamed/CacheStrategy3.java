package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

/**
 * Abstract Glide disk-cache policy that decides whether fetched data and decoded resources may be
 * cached. Five shared constants each hold a different subclass.
 */
public abstract class CacheStrategy3 {
    public static final CacheStrategy3 ALL = new RemoteDataCacheStrategy();
    public static final CacheStrategy3 NONE = new NoDiskCacheStrategy();
    public static final CacheStrategy3 DATA = new ResourceDiskCacheStrategy();
    public static final CacheStrategy3 resourceOnly = new SourceDiskCacheStrategy();
    public static final CacheStrategy3 automatic = new AllDiskCacheStrategy();

    public abstract boolean isDataCacheable(DataSource dataSource);

    /**
     * Decides using whether the key is an alternate cache key, where the data came from, and how
     * it will be encoded.
     */
    public abstract boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource,
                                                EncodeStrategy encodeStrategy);

    public abstract boolean isSourceCacheable();

    public abstract boolean isDecodedCacheable();
}
