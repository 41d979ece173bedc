/*
 * Supplies the Glide disk LRU cache with its directory. This is a subdirectory named directoryName
 * under the context's cache directory, or the cache directory itself when the name is null.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import java.io.File;

/**
 * Provides a cache directory with the given name in the Application's cache space.
 */
public class NamedCacheDirectoryGetter implements DiskLruCacheFactory.CacheDirectoryGetter {
    public final Context context;
    public final String directoryName;

    public NamedCacheDirectoryGetter(Context context, String directoryName) {
        this.context = context;
        this.directoryName = directoryName;
    }

    @Override
    public File getCacheDirectory() {
        File cacheDirectory = context.getCacheDir();
        // A null from getCacheDir is passed on instead of building a path under a missing
        // directory.
        if (cacheDirectory == null) {
            return null;
        }

        if (directoryName != null) {
            // The File is only a path; this method does not create the directory.
            return new File(cacheDirectory, directoryName);
        }

        return cacheDirectory;
    }
}
