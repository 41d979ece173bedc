package unnamed;

import android.os.Environment;

/**
 * External storage checks for taking photos.
 */
public class SdcardUtils {

    /** True when the external storage is mounted and writable. */
    public static boolean isSdcardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
