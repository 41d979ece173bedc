package com.solvelor.hyrun.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The run module's files: whether storage is there, its folders and saved pictures.
 */
public final class HYFileHelper {

    private HYFileHelper() {
    }

    public static boolean isExistSD(Context context) {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isFileExist(File file) {
        return file != null && file.exists();
    }

    /**
     * Makes the module's folders under the cache directory (HYFileConstant's paths), and the
     * first-start marker folder.
     */
    public static void makeDir(Context context) {
        String[] paths = {HYFileConstant.IMG_PATH, HYFileConstant.UPLOAD_PHOTO_PATH, HYFileConstant.UPLOAD_AUDIO_PATH,
                HYFileConstant.UPLOAD_VIDEO_PATH, HYFileConstant.CRASH_PATH, HYFileConstant.DWONLOAD_PATH, HYFileConstant.MAP_PATH};
        for (String path : paths) {
            if (path != null) {
                new File(HYFileConstant.SD_PATH, path).mkdirs();
            }
        }
        new File(HYFileConstant.RES_FIRST_DATA).mkdirs();
    }

    /**
     * Writes the bitmap as a PNG named fileName into dir; false if it could not be written.
     */
    public static boolean saveBitMap(File dir, Bitmap bitmap, String fileName) {
        dir.mkdirs();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(new File(dir, fileName));
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
