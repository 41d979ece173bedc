package com.ixdetec.bqmmplugin.rc.bqmmsdk.download;

import android.content.Context;
import android.text.TextUtils;

import com.ixdetec.bqmmplugin.rc.baseframe.utils.EmoticonFiles;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.request.DownloadRequest;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.NetworkUtil;

import java.io.File;

/**
 * Downloads one image by its url into the plug-in's cache (dir "mmemoji_cache/<cacheDir>", file
 * named by the url or the emoji's guid), unless it is there already, and tells the callback the
 * local path.
 */
public class EmojiDownloader {

    private static final String CACHE_ROOT = "mmemoji_cache";

    /**
     * The callers use two pairs of names for the same answers: onSuccess/onDownloaded and
     * onError/onFailed. The downloader calls onSuccess and onError, which hand on to the others.
     */
    public abstract static class DownloadCallback {
        public void onSuccess(String path) {
            onDownloaded(path);
        }

        public void onDownloaded(String path) {
        }

        public void onError() {
            onFailed();
        }

        public void onFailed() {
        }
    }

    public static void download(String url, String cacheDir, DownloadCallback callback) {
        download(url, cacheDir, 0, callback);
    }

    /**
     * displayCount is how many views wait for the image; it does not change the download.
     */
    public static void download(String url, String cacheDir, int displayCount, DownloadCallback callback) {
        download(url, cacheDir, url == null ? null : Integer.toHexString(url.hashCode()) + "_" + Integer.toHexString(url.length()), callback);
    }

    /**
     * An emoji's image: saved under its package's folder (unless cacheDir names one), named by its
     * guid.
     */
    public static void download(String url, String cacheDir, DownloadCallback callback, String guid, String packageId) {
        download(url, TextUtils.isEmpty(cacheDir) ? packageId : cacheDir, guid, callback);
    }

    private static void download(final String url, String cacheDir, final String filename, final DownloadCallback callback) {
        Context context = BQMM.getInstance().getApplicationContext();
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(filename) || context == null) {
            callback.onError();
            return;
        }
        final File dir = new File(rootDir(context), TextUtils.isEmpty(cacheDir) ? "image" : cacheDir);
        final File target = new File(dir, filename);
        if (target.exists() && target.length() > 0) {
            callback.onSuccess(target.getAbsolutePath());
            return;
        }
        BQMM.getInstance().getCommonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                new DownloadRequest(null, url, dir, filename).run();
                if (target.exists() && target.length() > 0) {
                    callback.onSuccess(target.getAbsolutePath());
                } else {
                    callback.onError();
                }
            }
        });
    }

    private static File rootDir(Context context) {
        return NetworkUtil.getDiskCacheDir(context, CACHE_ROOT);
    }

    /** Deletes every image this downloader has saved. */
    public static void clearAll() {
        Context context = BQMM.getInstance().getApplicationContext();
        if (context != null) {
            EmoticonFiles.delete(rootDir(context));
        }
    }
}
