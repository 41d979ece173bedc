/*
 * Inspects image files on disk. It reports size corrected for EXIF rotation, detects GIFs from
 * their header and trailer bytes, checks a path by suffix and for mp4, and derives an extension
 * from the decoded MIME type. The size and suffix lookups decode only bounds through
 * BitmapFactory, so no pixel data is loaded. isUnsupportedImage calls isGifPath and isVideoFile.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 图片工具类
 */
public class ImageUtils {
    /**
     * 获取图片实际宽和高
     */
    public static int[] getImageSize(String path) {
        // Returns null for an empty path or a missing file; otherwise returns a two-element array
        // of width, then height.
        if (android.text.TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        // angle stays 0 when there is no orientation tag, when the tag has another value, or when
        // reading EXIF throws.
        int angle = 0;
        try {
            ExifInterface ei = new ExifInterface(path);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            if (orientation != -1) {
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        angle = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        angle = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        angle = 270;
                        break;
                }
            }
        } catch (IOException ex) {
            angle = 0;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills outWidth, outHeight and outMimeType
        // without allocating a bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int[] result = new int[2];
        // A quarter turn swaps the axes: a stored 4000x3000 image tagged ROTATE_90 is reported as
        // 3000 wide and 4000 high.
        if (angle == 90 || angle == 270) {
            result[0] = options.outHeight;
            result[1] = options.outWidth;
        } else {
            result[0] = options.outWidth;
            result[1] = options.outHeight;
        }
        return result;
    }

    public static boolean isGifPath(String path) {
        if (android.text.TextUtils.isEmpty(path)) {
            return false;
        }
        File thisFile = new File(path);
        if (thisFile.exists()) {
            try {
                FileInputStream is = new FileInputStream(thisFile);

                // A GIF starts with the bytes GIF8 and ends with the trailer byte ';'.
                int[] b = new int[5];
                //读取文件头部的4个字节和最后1个字节
                b[0] = is.read();
                b[1] = is.read();
                b[2] = is.read();
                b[3] = is.read();
                // available() is taken as the remaining length. For a 100-byte file, 96 bytes
                // remain after the header, 95 are skipped and the final byte is read.
                is.skip(is.available() - 1);
                b[4] = is.read();
                is.close();


                return (b[0] == 'G' && b[1] == 'I' && b[2] == 'F' && b[3] == '8' && b[4] == ';');
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A missing file and any caught exception both end here with false.
        return false;
    }

    // 后缀不是 jpg/png/jpeg/bmp 时返回 true
    public static boolean isUnsupportedImage(String path) {
        // The suffix is everything after the last dot, lowercased. With no dot, lastIndexOf gives
        // -1 and the whole path is compared.
        int lastIndex = path.lastIndexOf(".");
        String suffix = path.substring(lastIndex + 1).toLowerCase();
        if (!suffix.equals("jpg")
                && !suffix.equals("png")
                && !suffix.equals("jpeg")
                && !suffix.equals("bmp")) {
            // All three branches return true, so any suffix other than jpg, png, jpeg or bmp
            // counts as unsupported, whatever the GIF and video checks find.
            if (isGifPath(path)) {
                return true;
            } else if (isVideoFile(path)) {
                return true;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Uses the same header and trailer test as isGifPath but takes a File and does no existence
     * check, so a missing file reaches the FileNotFoundException handler and yields false.
     */
    public static boolean isGifFile(File thisFile) {
        try {
            FileInputStream is = new FileInputStream(thisFile);
            int[] b = new int[5];
            //读取文件头部的4个字节和最后1个字节
            b[0] = is.read();
            b[1] = is.read();
            b[2] = is.read();
            b[3] = is.read();
            is.skip(is.available() - 1);
            b[4] = is.read();
            is.close();

            return (b[0] == 'G' && b[1] == 'I' && b[2] == 'F' && b[3] == '8' && b[4] == ';');
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isVideoFile(String strVideoPath) {
        if (android.text.TextUtils.isEmpty(strVideoPath)) return false;

        // Matches mp4 anywhere in the path, not only as the extension, so a path such as
        // mp4cover.jpg also returns true.
        if (strVideoPath.contains("mp4")) {
            return true;
        } else {
            return false;
        }
    }

    public static String getImageSuffix(String path) {
        // Returns null for an empty path, a missing file, a MIME type that cannot be decoded, or a
        // type not listed below.
        if (android.text.TextUtils.isEmpty(path)) return null;
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (android.text.TextUtils.isEmpty(options.outMimeType)) return null;
        String picSuffix;
        if ("image/gif".equals(options.outMimeType)) {
            picSuffix = ".gif";
        } else if ("image/jpeg".equals(options.outMimeType) || "image/jpg".equals(options.outMimeType)) {
            picSuffix = ".jpg";
        } else if ("image/png".equals(options.outMimeType)) {
            picSuffix = ".png";
        } else if ("image/webp".equals(options.outMimeType)) {
            picSuffix = ".webp";
        } else if ("image/bmp".equals(options.outMimeType)) {
            picSuffix = ".bmp";
        } else {
            picSuffix = null;
        }
        return picSuffix;
    }
}
