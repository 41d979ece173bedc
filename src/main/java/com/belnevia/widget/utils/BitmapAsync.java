package com.belnevia.widget.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Loads the image at a uri off the main thread: a file uri is read in place, any other uri
 * (content://...) is first copied to a cache file. The result (the bitmap and the local file, a
 * null bitmap when it cannot be decoded) goes to the image view, if any, and to the listener.
 */
public class BitmapAsync extends AsyncTask<Uri, Void, BitmapAsync.LoadResult> {

    public interface FinishListener {
        void onFinish(Uri uri, LoadResult result);
    }

    public static class LoadResult {
        public Bitmap bitmap;
        public File file;
    }

    private final Context context;
    private final ImageView imageView;
    private final FinishListener listener;
    private Uri uri;

    public BitmapAsync(Context context, ImageView imageView, FinishListener listener) {
        this.context = context.getApplicationContext();
        this.imageView = imageView;
        this.listener = listener;
    }

    @Override
    protected LoadResult doInBackground(Uri... uris) {
        uri = uris[0];
        LoadResult result = new LoadResult();
        try {
            if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
                result.file = new File(uri.getPath());
            } else {
                result.file = new File(context.getCacheDir(), "bitmap_" + System.currentTimeMillis());
                InputStream in = context.getContentResolver().openInputStream(uri);
                try {
                    OutputStream out = new FileOutputStream(result.file);
                    try {
                        byte[] buf = new byte[16 * 1024];
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                        }
                    } finally {
                        out.close();
                    }
                } finally {
                    in.close();
                }
            }
            result.bitmap = BitmapFactory.decodeFile(result.file.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void onPostExecute(LoadResult result) {
        if (imageView != null && result.bitmap != null) {
            imageView.setImageBitmap(result.bitmap);
        }
        if (listener != null) {
            listener.onFinish(uri, result);
        }
    }
}
