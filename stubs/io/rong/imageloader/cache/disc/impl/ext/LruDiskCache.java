// Stand-in for RongCloud's bundled copy of Universal-Image-Loader's LruDiskCache: a size-limited
// disk cache, by way of the served UIL class.
package io.rong.imageloader.cache.disc.impl.ext;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.io.File;
import java.io.IOException;

public class LruDiskCache extends com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache {
    public LruDiskCache(File cacheDir, FileNameGenerator fileNameGenerator, long cacheMaxSize) throws IOException {
        super(cacheDir, fileNameGenerator, cacheMaxSize);
    }
}
