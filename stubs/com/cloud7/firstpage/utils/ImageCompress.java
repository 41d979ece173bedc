/*
 * Stand-in for the native image resizer com.cloud7.firstpage.utils.ImageCompress: resizeImage
 * decodes the image file, scales it by the given factor and writes it to the output path (PNG
 * for a .png name, else JPEG at quality 90); it answers whether that worked.
 */
package com.cloud7.firstpage.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.OutputStream;

public class ImageCompress {

    public boolean resizeImage(String inPath, String outPath, double scale) {
        Bitmap source = BitmapFactory.decodeFile(inPath);
        if (source == null || scale <= 0) {
            return false;
        }
        int width = Math.max(1, (int) Math.round(source.getWidth() * scale));
        int height = Math.max(1, (int) Math.round(source.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);
        boolean png = outPath.toLowerCase().endsWith(".png");
        try (OutputStream out = new FileOutputStream(outPath)) {
            return scaled.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            return false;
        } finally {
            if (scaled != source) {
                scaled.recycle();
            }
            source.recycle();
        }
    }
}
