/*
 * Picks the executor for an image load task: it looks up the task's URI in the disk cache, calls
 * the engine's pause check, then runs the task on the cached executor if the file is present and
 * on the task executor otherwise.
 */
package unnamed;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;

import java.io.File;

public class DiskCacheCheckTask implements Runnable {
    public final ImageLoaderEngine engine;
    public final LoadAndDisplayImageTask task;

    public DiskCacheCheckTask(ImageLoaderEngine engine, LoadAndDisplayImageTask task) {
        this.engine = engine;
        this.task = task;
    }

    @Override
    public void run() {
        File image = engine.configuration.diskCache.get(task.getLoadingUri());
        // A cache entry whose file no longer exists counts as not on disk.
        boolean imageOnDisk = image != null && image.exists();
        ImageLoaderEngine.checkPaused(engine);
        if (imageOnDisk) {
            ImageLoaderEngine.getCachedExecutor(engine).execute(task);
        } else {
            ImageLoaderEngine.getTaskExecutor(engine).execute(task);
        }
    }
}
