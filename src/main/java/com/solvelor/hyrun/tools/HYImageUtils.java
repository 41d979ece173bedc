package com.solvelor.hyrun.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.ixrofen.apppickimagev3.ui.MultiImageSelectorActivity;
import com.solvelor.hyrun.constants.HYRunConstant;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Taking and picking the run's photos: the camera (result 5001, the photo at imageUriFromCamera),
 * the album (result 5002), and the photos' paths, addresses and upload bytes.
 */
public final class HYImageUtils {

    public static final int REQUEST_CAMERA = 5001;
    public static final int REQUEST_ALBUM = 5002;
    private static final int MAX_UPLOAD_SIDE = 1280;

    /**
     * Where the last camera photo is written.
     */
    public static Uri imageUriFromCamera;

    private HYImageUtils() {
    }

    public static void pickImageFromCamera(Activity activity) {
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        File file = new File(dir, "hyrun_" + System.currentTimeMillis() + ".jpg");
        imageUriFromCamera = Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Opens the app's picture picker for up to count pictures.
     */
    public static void pickImageFromDIYAlbum(Activity activity, int count) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", false);
        intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_MULTI);
        intent.putExtra("max_select_count", count);
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    /**
     * Asks whether to take a photo (item 0) or choose from the album (item 1).
     */
    public static void showImagePickDialog(Activity activity, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, listener)
                .show();
    }

    /**
     * A server picture path made absolute against the module's image host.
     */
    public static String getImageUrl(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http")) {
            return path;
        }
        return HYRunConstant.HYRunImageHost + (path.startsWith("/") ? path : "/" + path);
    }

    /**
     * The file path behind a file:// or content:// uri.
     */
    public static String getImageAbsolutePath19(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        return cursor.getString(0);
                    }
                } finally {
                    cursor.close();
                }
            }
            return null;
        }
        return uri.getPath();
    }

    /**
     * The picture scaled down to at most 1280 px on its longer side, as JPEG bytes.
     */
    public static byte[] getCompressImageBytes(Context context, String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_UPLOAD_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        bitmap.recycle();
        return out.toByteArray();
    }
}
