/*
 * Applies the configured post-processor to an already loaded bitmap, then hands the result to the
 * display step. It logs the memory cache key and runs options.getPostProcessor().process on the
 * bitmap. The output is wrapped in a ProcessedImageLoadTask marked LoadedFrom.MEMORY_CACHE. That
 * task goes to LoadAndDisplayImageTask.runTask along with the sync-loading flag, the handler and
 * the engine.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public final class PostProcessTask implements Runnable {

    public final Bitmap bitmap;
    public final ImageLoadInfo imageLoadingInfo;
    public final ImageLoaderEngine engine;
    public final Handler handler;

    public PostProcessTask(ImageLoaderEngine engine, Bitmap bitmap, ImageLoadInfo imageLoadingInfo, Handler handler) {
        this.engine = engine;
        this.bitmap = bitmap;
        this.imageLoadingInfo = imageLoadingInfo;
        this.handler = handler;
    }

    @Override
    public void run() {
        LogUtils3.d("PostProcess image before displaying [%s]", imageLoadingInfo.memoryCacheKey);

        Bitmap processedBitmap = imageLoadingInfo.options.getPostProcessor().process(this.bitmap);
        ProcessedImageLoadTask displayBitmapTask = new ProcessedImageLoadTask(processedBitmap, imageLoadingInfo, engine, LoadedFrom.MEMORY_CACHE);
        LoadAndDisplayImageTask.runTask(displayBitmapTask, imageLoadingInfo.options.isSyncLoading(), handler, engine);
    }
}
