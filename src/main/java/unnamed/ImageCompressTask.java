/*
 * Compresses a list of image files to JPEG in the background and hands the results to an
 * OnCompressListener. For each existing file, compress(String) reads its EXIF rotation and pixel
 * size and picks target dimensions and a size limit in KB. It then decodes a subsampled bitmap,
 * rotates it upright, and writes it with falling JPEG quality until it fits. The listener gets
 * onStart before work begins, onSuccess with the files produced, and onError for read or write
 * failures. Outputs are named by the current time in milliseconds plus the source extension.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.os.Environment;

import com.kf5Engine.image.OnCompressListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageCompressTask extends AsyncTask<Void, Integer, List<File>> {
    /**
     * One fixed folder under external storage; every output of every task is written here.
     */
    public static final String OUT_DIR_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Kf5_Chat/Images/";
    public List<File> files;
    public OnCompressListener listener;
    public File outDir;

    public ImageCompressTask(List<File> files, OnCompressListener listener) {
        this.files = files;
        this.listener = listener;
        outDir = new File(OUT_DIR_PATH);
        // Only the folder's parent is created here; save creates the folder itself when it is
        // missing.
        if (!outDir.exists()) {
            outDir.getParentFile().mkdirs();
        }
    }

    // Chooses the output dimensions and the maximum file size in KB from the image's resolution and aspect ratio
    public final File compress(String imagePath) {
        String name = new File(imagePath).getName();
        // For a source photo.jpg at time T the output is T.jpg in outDir; a name without a dot
        // uses the whole name as the extension.
        String savePath = outDir.getAbsolutePath() + "/" + System.currentTimeMillis() + "."
                + name.substring(name.lastIndexOf(".") + 1, name.length());
        int angle = readRotation(imagePath);
        int width = readImageSize(imagePath)[0];
        int height = readImageSize(imagePath)[1];
        // Odd sides are rounded up to even before the ratio is taken; for example, 1081x1921
        // becomes 1082x1922.
        if (width % 2 == 1) {
            width++;
        }
        if (height % 2 == 1) {
            height++;
        }
        int shortSide = width > height ? height : width;
        int longSide = width > height ? width : height;
        // Short side over long side, at most 1; it selects one of the three bands below.
        double scale = (double) shortSide / longSide;
        double size;
        // Near-square band. Worked example: 3000x4000 gives longSide 4000, so the second branch
        // halves it to 1500x2000 and size = 3,000,000 / 2495² × 300 ≈ 144 KB.
        if (scale <= 1.0 && scale > 0.5625) {
            // Small images keep their dimensions; for example, 1200x1600 gives 1,920,000 / 1664² ×
            // 150 ≈ 104 KB, with a floor of 60 KB.
            if (longSide < 1664) {
                double area = shortSide * longSide;
                size = area / Math.pow(1664.0, 2.0) * 150.0;
                size = size < 60.0 ? 60.0 : size;
            } else if (longSide >= 1664 && longSide < 4990) {
                // In this and every later branch, width gets the short side and height the long
                // side, whatever the source orientation.
                width = shortSide / 2;
                height = longSide / 2;
                double area = width * height;
                size = area / Math.pow(2495.0, 2.0) * 300.0;
                size = size < 60.0 ? 60.0 : size;
            } else if (longSide >= 4990 && longSide < 10240) {
                width = shortSide / 4;
                height = longSide / 4;
                double area = width * height;
                size = area / Math.pow(2560.0, 2.0) * 300.0;
                if (size < 100.0) {
                    size = 100.0;
                }
            } else {
                // The divisor is the integer longSide / 1280, so a long side of 12800 is divided
                // by 10.
                int multiple = longSide / 1280;
                if (multiple == 0) {
                    multiple = 1;
                }
                width = shortSide / multiple;
                height = longSide / multiple;
                double area = width * height;
                size = area / Math.pow(2560.0, 2.0) * 300.0;
                if (size < 100.0) {
                    size = 100.0;
                }
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            int multiple = longSide / 1280;
            if (multiple == 0) {
                multiple = 1;
            }
            width = shortSide / multiple;
            height = longSide / multiple;
            double area = width * height;
            size = area / 3686400.0 * 200.0;
            if (size < 100.0) {
                size = 100.0;
            }
        } else {
            // Very elongated images: baseSide grows as the image narrows. For 1000x3000, baseSide
            // is 3840, multiple is ceil(3000 / 3840) = 1, and size = 500 × 3,000,000 / (3840 ×
            // 1280) ≈ 305 KB.
            double baseSide = 1280.0 / scale;
            int multiple = (int) Math.ceil(longSide / baseSide);
            width = shortSide / multiple;
            height = longSide / multiple;
            double area = width * height;
            size = 500.0 * (area / (baseSide * 1280.0));
            if (size < 100.0) {
                size = 100.0;
            }
        }
        // The cast to long drops the fractional KB.
        return compress(imagePath, savePath, width, height, angle, (long) size);
    }

    public final File compress(String imagePath, String savePath, int width, int height, int angle, long size) {
        Bitmap bitmap = compress(imagePath, width, height);
        // An undecodable file yields null here, and doInBackground then leaves it out of the
        // result.
        if (bitmap == null) {
            return null;
        }
        return save(savePath, rotatingImage(angle, bitmap), size);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // Runs on the main thread before doInBackground; a null listener is allowed everywhere in
        // this class.
        OnCompressListener onCompressListener = this.listener;
        if (onCompressListener != null) {
            onCompressListener.onStart();
        }
    }

    @Override
    public List<File> doInBackground(Void... params) {
        // Missing files and files whose compression returns null are left out, so the list can be
        // shorter than the input or empty, but it is never null.
        List<File> result = new ArrayList<>();
        List<File> list = this.files;
        if (list != null) {
            for (File file : list) {
                if (file.exists()) {
                    File compressed = compress(file.getAbsolutePath());
                    if (compressed != null) {
                        result.add(compressed);
                    }
                }
            }
        }
        return result;
    }

    @Override
    public void onPostExecute(List<File> result) {
        super.onPostExecute(result);
        // Runs on the main thread with the list from doInBackground.
        OnCompressListener onCompressListener = this.listener;
        if (onCompressListener != null) {
            onCompressListener.onSuccess(result);
        }
    }

    /**
     * Maps the EXIF orientation to degrees: 3 gives 180, 6 gives 90, 8 gives 270. A missing tag
     * reads as 1 and, like any other value, gives 0.
     */
    public final int readRotation(String imagePath) {
        int rotation = 0;
        try {
            int photoOrientation = new ExifInterface(imagePath).getAttributeInt("Orientation", 1);
            if (photoOrientation == 3) {
                rotation = 180;
            } else if (photoOrientation == 6) {
                rotation = 90;
            } else if (photoOrientation != 8) {
                return 0;
            } else {
                rotation = 270;
            }
            return rotation;
        } catch (IOException e) {
            e.printStackTrace();
            // On a read failure the rotation stays 0 and compression continues; the listener still
            // gets onError.
            OnCompressListener onCompressListener = this.listener;
            if (onCompressListener != null) {
                onCompressListener.onError(e.getCause());
            }
        }
        return rotation;
    }

    public int[] readImageSize(String filePath) {
        int[] size = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decode: fills outWidth and outHeight from the header without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(filePath, options);
        size[0] = options.outWidth;
        size[1] = options.outHeight;
        return size;
    }

    public final File save(String outfile, Bitmap bitmap, long size) {
        // Directory part of outfile; if it is missing and cannot be created, nothing is written
        // and null is returned.
        File result = new File(outfile.substring(0, outfile.lastIndexOf("/")));
        if (!result.exists() && !result.mkdirs()) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Size is compared in whole KB by integer division. Quality steps down 100, 94, 88, and so
        // on, re-encoding each time until the JPEG is at most size KB.
        while ((long) (baos.toByteArray().length / 1024) > size) {
            baos.reset();
            options -= 6;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(outfile);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            OnCompressListener onCompressListener = this.listener;
            if (onCompressListener != null) {
                onCompressListener.onError(e);
            }
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
        // When the write fails, null is returned and the failure is reported through onError.
        return new File(outfile);
    }

    /**
     * Returns the bitmap rotated by angle through a matrix, with the filter flag set.
     */
    public static Bitmap rotatingImage(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate((float) angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public final Bitmap compress(String imagePath, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        options.inSampleSize = 1;
        // First pass: the sample size doubles while both halves still exceed the target.
        if (options.outHeight > height || options.outWidth > width) {
            int halfHeight = options.outHeight / 2;
            int halfWidth = options.outWidth / 2;
            while (halfHeight / options.inSampleSize > height && halfWidth / options.inSampleSize > width) {
                options.inSampleSize *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        // The rounded-up ratios replace that value whenever either exceeds 1, and the larger ratio
        // wins; 3000x4000 against 1500x2000 gives 2 and 2, so the sample size is 2.
        int heightRatio = (int) Math.ceil((double) (((float) options.outHeight) / ((float) height)));
        int widthRatio = (int) Math.ceil((double) (((float) options.outWidth) / ((float) width)));
        if (heightRatio > 1 || widthRatio > 1) {
            if (heightRatio > widthRatio) {
                options.inSampleSize = heightRatio;
            } else {
                options.inSampleSize = widthRatio;
            }
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(imagePath, options);
    }
}
