/*
 * Static helpers around ZXing. Two decoders load or take a bitmap, downsample it by height, search
 * it for QR Code or Data Matrix symbols and report through an AnalyzeCallback. A QR encoder turns
 * a string into a black-and-white bitmap. There is also a camera permission request through
 * PermissionHelper and a connectivity check. Decoding runs synchronously on the caller's thread,
 * and a failed search is reported through the callback rather than thrown.
 */
package com.belnevia.widget.zxing;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.belnevia.widget.utils.permission.PermissionHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import unnamed.BitmapLuminanceSource;
import unnamed.QrScanPermissionListener;

public class ScanUtils {
    /**
     * Decodes in two passes. The first, with inJustDecodeBounds, only reads the image size, and
     * the second loads pixels with a sample size of outHeight / 400, truncated. Example: a 1600 px
     * tall photo gives 4; a 300 px photo gives 0, which is raised to 1 for full size.
     */
    public static void analyzeImageFile(final String imagePath, final AnalyzeCallback callback) {
        Bitmap bitmap = null;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        bitmap = BitmapFactory.decodeFile(imagePath, options);
        options.inJustDecodeBounds = false;
        final int be = (int) (options.outHeight / (float) 400);
        if (be > 0) {
            options.inSampleSize = be;
        } else {
            options.inSampleSize = 1;
        }
        bitmap = BitmapFactory.decodeFile(imagePath, options);
        Result result = null;
        final MultiFormatReader multiFormatReader = new MultiFormatReader();

        // 解码的参数
        Vector<BarcodeFormat> readers = new Vector<BarcodeFormat>();
        // 添加 扫描二维码类型
        BarcodeFormat[] formatArray = {BarcodeFormat.QR_CODE};
        Collection<BarcodeFormat> formatList = EnumSet.copyOf(Arrays.asList(formatArray));
        readers.addAll(formatList);
        final BarcodeFormat[] formatARRAY2 = {BarcodeFormat.DATA_MATRIX};
        final Collection<BarcodeFormat> formatList2 = EnumSet.copyOf(Arrays.asList(formatARRAY2));
        readers.addAll(formatList2);
        // Both formats go into one POSSIBLE_FORMATS hint, which limits the reader to QR Code and
        // Data Matrix.
        final Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>(2);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, readers);
        multiFormatReader.setHints(hints);
        try {
            // decodeWithState throws when no symbol is found; the exception is logged and result
            // stays null, which routes to onAnalyzeFailed.
            result = multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new BitmapLuminanceSource(
                    bitmap))));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (result != null) {
            if (callback != null) {
                // The callback receives the downsampled bitmap that was searched, not the original
                // file; with a null callback, the outcome is dropped.
                callback.onAnalyzeSuccess(bitmap, result.getText());
            }
        } else {
            if (callback != null) {
                callback.onAnalyzeFailed();
            }
        }
    }

    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap mBitmap, String result);
        void onAnalyzeFailed();
    }

    /**
     * Same as requestCameraPermission with isShowGoSetting false.
     */
    public static void requestCameraPermissionDefault(Activity activity) {
        requestCameraPermission(activity, false);
    }

    public static void requestCameraPermission(Activity activity, boolean isShowGoSetting) {
        // The isShowGo argument to PermissionHelper is always true; the caller's flag reaches only
        // QrScanPermissionListener, and 相机 is the label.
        PermissionHelper.requestPermissions(new QrScanPermissionListener(activity, isShowGoSetting), null, true, "相机", "android.permission-group.CAMERA");
    }

    public static Bitmap createQrCode(String str, int widthAndHeight)
            throws Exception {
        // Re-encodes the text so each UTF-8 byte becomes one ISO-8859-1 character. A character
        // that takes three UTF-8 bytes becomes three characters, which ZXing's default ISO-8859-1
        // byte mode writes back as those same bytes.
        str = new String(str.getBytes("UTF-8"), "ISO-8859-1");
        Hashtable hst = new Hashtable();
        hst.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix matrix = new MultiFormatWriter().encode(str,
                BarcodeFormat.QR_CODE,
                widthAndHeight, widthAndHeight);
        // The bitmap size is taken from the matrix rather than widthAndHeight, so it follows
        // whatever size the writer produced.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    // Pixels are stored row by row at y * width + x; for example, (x 5, y 2) in a
                    // 200-wide matrix is index 405. Set modules are opaque black, and the rest are
                    // -1, which is 0xFFFFFFFF, opaque white.
                    pixels[y * width + x] = 0xff000000;
                } else {
                    pixels[y * width + x] = -1;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Returns true as soon as any network reports CONNECTED. API 23 and above walk getAllNetworks,
     * while older versions use getAllNetworkInfo.
     */
    public static boolean isNetworkConnected(Activity activity) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network[] allNetworks = mConnectivityManager.getAllNetworks(); // 获取所有网络连接信息
            if (allNetworks != null) {
                for (Network network : allNetworks) { // 通过循环将网络信息逐个取出来
                    NetworkInfo networkInfo = mConnectivityManager.getNetworkInfo(network); // 获取该网络对应的NetworkInfo对象
                    if (networkInfo != null && NetworkInfo.State.CONNECTED.equals(networkInfo.getState())) {
                        return true;
                    }
                }
            }
        } else {
            if (mConnectivityManager != null) {
                NetworkInfo[] allNetworkInfo = mConnectivityManager.getAllNetworkInfo();
                if (allNetworkInfo != null) {
                    for (NetworkInfo networkInfo : allNetworkInfo) {
                        if (networkInfo != null) {
                            if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                                return true;
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Uses the given bitmap when it is non-null and then ignores imgPath. Otherwise it loads
     * imgPath like analyzeImageFile but with a divisor of 1000: a 3000 px tall image is sampled by
     * 3, and anything under 1000 px loads at full size. Decoding and callbacks then match
     * analyzeImageFile.
     */
    public static void analyzeBitmap(final Bitmap mBitmap, final String imgPath, final AnalyzeCallback callback) {
        Bitmap bitmap = mBitmap;
        Result result = null;
        if (bitmap == null) {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            bitmap = BitmapFactory.decodeFile(imgPath, options);

            options.inJustDecodeBounds = false;
            final int be = (int) (options.outHeight / (float) 1000);
            if (be > 0) {
                options.inSampleSize = be;
            } else {
                options.inSampleSize = 1;
            }
            bitmap = BitmapFactory.decodeFile(imgPath, options);
        }
        final MultiFormatReader multiFormatReader = new MultiFormatReader();
        final Hashtable<DecodeHintType, Object> hst = new Hashtable<DecodeHintType, Object>(2);
        // 解码的参数
        Vector<BarcodeFormat> readers = new Vector<BarcodeFormat>();
        // 添加二维码型
        BarcodeFormat[] formatArray = {BarcodeFormat.QR_CODE};
        Collection<BarcodeFormat> formatList = EnumSet.copyOf(Arrays.asList(formatArray));
        readers.addAll(formatList);
        final BarcodeFormat[] formatARRAY2 = {BarcodeFormat.DATA_MATRIX};
        final Collection<BarcodeFormat> formatList2 = EnumSet.copyOf(Arrays.asList(formatARRAY2));
        readers.addAll(formatList2);
        hst.put(DecodeHintType.POSSIBLE_FORMATS, readers);
        multiFormatReader.setHints(hst);
        try {
            result = multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new BitmapLuminanceSource(
                    bitmap))));
        } catch (final Exception e) {
            e.printStackTrace();
        }
        if (result != null) {
            if (callback != null) {
                callback.onAnalyzeSuccess(bitmap, result.getText());
            }
        } else {
            if (callback != null) {
                callback.onAnalyzeFailed();
            }
        }
    }
}
