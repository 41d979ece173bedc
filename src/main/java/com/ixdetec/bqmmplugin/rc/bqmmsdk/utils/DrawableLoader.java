/*
 * Loads emoji images as drawables: a cache hit is returned at once, otherwise the image is
 * downloaded to a file, decoded on a shared pool of eight threads, cached, and handed to callers
 * on the main thread. Concurrent requests that resolve to the same file share one decode: load
 * registers each callback in pendingLoads under the file path, and only the first one submits a
 * LoadTask. The task reports back through the singleton handler with code 200 (decoded) or 201
 * (decode failed, retried after a short delay), and a failed download posts 202; handleMessage
 * then notifies the waiting callbacks.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.EmojiDownloader;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DrawableLoader extends Handler {

    //下载线程池
    public static final ExecutorService executor = Executors.newFixedThreadPool(8);
    //下载任务队列
    public static final Map<String, List<DrawableLoader.LoadCallback>> pendingLoads = new HashMap<>();

    public static final DrawableLoader instance = new DrawableLoader();

    /**
     * Binds to the main looper, so handleMessage and the callbacks it invokes run on the UI
     * thread, whichever pool thread sent the message.
     */
    public DrawableLoader() {
        super(Looper.getMainLooper());
    }

    public static Map getPendingLoads() {
        return pendingLoads;
    }

    public static ExecutorService getExecutor() {
        return executor;
    }

    public static DrawableLoader getInstance() {
        return instance;
    }

    public static ImageRequest createRequest(ImageView view) {
        return new ImageRequest(view);
    }

    public static Drawable getCachedDrawable(String url) {
        return BQMMBitmapCache.getInstance().getDrawable(url);
    }

    public static void load(final String url, String cacheDir, int displayCount, final DrawableLoader.LoadCallback callback) {
        // A cache hit calls onSuccess synchronously on the caller's thread, before load returns,
        // with no download or message involved.
        Drawable drawable = getCachedDrawable(url);
        if (drawable != null) {
            callback.onSuccess(drawable);
        } else {
            EmojiDownloader.download(url, cacheDir, displayCount, new EmojiDownloader.DownloadCallback() {
                @Override
                public void onSuccess(String filePath) {
                    // You must do Synchronized here;
                    synchronized (getPendingLoads()) {
                        // Check and insert happen under one lock so two downloads of the same file
                        // cannot both miss and start two decodes, and no callback can be added
                        // between handleMessage notifying a list and removing it.
                        if (getPendingLoads().containsKey(filePath)) {
                            ((List)getPendingLoads().get(filePath)).add(callback);
                        } else {
                            List<DrawableLoader.LoadCallback> callbacks = new ArrayList<>();
                            callbacks.add(callback);
                            getPendingLoads().put(filePath, callbacks);
                            getExecutor().execute(new DrawableLoader.LoadTask(filePath, url));
                        }
                    }
                }

                @Override
                public void onError() {
                    // This callback was never added to pendingLoads, so the error is delivered to
                    // it alone, posted to the main thread with code 202.
                    Message msg = new Message();
                    msg.what = 202;
                    msg.obj = callback;
                    DrawableLoader.getInstance().sendMessage(msg);
                }
            });
        }

    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 200:
                DrawableLoader.LoadTask task = (DrawableLoader.LoadTask)msg.obj;
                synchronized (getPendingLoads()) {
                    // task.url holds the file path key, not the original URL, so this finds the
                    // list the download callback filled.
                    List<DrawableLoader.LoadCallback> callbacks = (List)getPendingLoads().get(task.url);
                    Iterator iterator = callbacks.iterator();

                    while(iterator.hasNext()) {
                        DrawableLoader.LoadCallback callback = (DrawableLoader.LoadCallback)iterator.next();
                        callback.onSuccess(task.drawable);
                    }

                    // Removing the entry lets a later load of the same file start a new task; the
                    // drawable was also put in the cache by the task.
                    getPendingLoads().remove(task.url);
                }
                break;
            case 201:
                task = (DrawableLoader.LoadTask)msg.obj;
                // retryCount is incremented at the start of each run, so it is 0 after the first
                // attempt; the task is resubmitted while it is below 3, giving four decode
                // attempts in total before every waiting callback gets onError.
                if (task.retryCount < 3) {
                    getExecutor().execute(task);
                } else {
                    synchronized (getPendingLoads()) {
                        List<DrawableLoader.LoadCallback> callbacks = (List)getPendingLoads().get(task.url);
                        Iterator iterator = callbacks.iterator();

                        while(iterator.hasNext()) {
                            DrawableLoader.LoadCallback callback = (DrawableLoader.LoadCallback)iterator.next();
                            callback.onError();
                        }

                        getPendingLoads().remove(task.url);
                    }
                }
                break;
            case 202:
                LoadCallback callback = (LoadCallback)msg.obj;
                callback.onError();
            default:
        }

    }

    public interface LoadCallback {
        void onSuccess(Drawable drawable);

        void onError();
    }

    public static class LoadTask implements Runnable {
        public String url;
        public String rawUrl;
        public BitmapDrawable drawable;
        /**
         * Starts at -1 so the first run counts as attempt 0.
         */
        public int retryCount = -1;

        public LoadTask(@NonNull String key, @Nullable String url) {
            this.url = key;
            this.rawUrl = url;
        }

        public void run() {
            ++this.retryCount;
            Message msg = new Message();
            msg.obj = this;
            // Decoding the local file happens on a pool thread; only the result message goes to
            // the main thread.
            Bitmap bitmap = BitmapFactory.decodeFile(this.url);
            if (bitmap != null) {
                this.drawable = new BitmapDrawable(BQMM.getInstance().getApplicationContext().getResources(), bitmap);
                // Cached under both the file path and the original URL, so a later load(url) finds
                // it on its first cache check.
                BQMMBitmapCache.getInstance().putDrawable(this.url, this.drawable);
                if (this.rawUrl != null) {
                    BQMMBitmapCache.getInstance().putDrawable(this.rawUrl, this.drawable);
                }
                msg.what = 200;
                DrawableLoader.getInstance().sendMessage(msg);
            } else {
                msg.what = 201;
                // Failure is reported after a random 50 to 149 ms delay, and handleMessage decides
                // whether to rerun this same task object.
                DrawableLoader.getInstance().sendMessageDelayed(msg, (long)(50 + (new Random()).nextInt(100)));
            }

        }
    }

}
