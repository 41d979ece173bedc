package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Temporary image files for the camera and the crop screen.
 */
public class ImageFileUtils {

    /** A new, not yet written jpg file in the app's external cache (or cache) folder, as a file uri. */
    public static Uri createTempImageUri(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        File file = new File(new File(dir, "images"), "IMG_" + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }
}
