package unnamed;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

/**
 * Supplies Glide with a disk LRU cache in a named directory that NamedCacheDirectoryGetter
 * resolves from the context.
 */
public final class InternalDiskCacheFactory extends DiskLruCacheFactory {
    public InternalDiskCacheFactory(Context context) {
        // Default size is 250 * 1024 * 1024 = 262,144,000 bytes, in the "image_manager_disk_cache"
        // directory.
        this(context, "image_manager_disk_cache", 250 * 1024 * 1024);
    }

    public InternalDiskCacheFactory(Context context, String diskCacheName, int diskCacheSize) {
        super(new NamedCacheDirectoryGetter(context, diskCacheName), diskCacheSize);
    }
}
