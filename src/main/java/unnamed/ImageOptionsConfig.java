package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Display options shared by small icons loaded through the image loader: cached in memory and on
 * disk, decoded as RGB_565, EXIF orientation respected.
 */
public class ImageOptionsConfig {
    public static final DisplayImageOptions NORMAL_OPTIONS = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .considerExifParams(true)
            .build();
}
