/*
 * Runnable wrapper around a loading task, so that the cancel callback can be posted and run later.
 */
package unnamed;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;

/** Notifies the task's listener that loading was cancelled */
public class ImageLoadCancelNotifier implements Runnable {

    public final LoadAndDisplayImageTask task;

    public ImageLoadCancelNotifier(LoadAndDisplayImageTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Passes the task's URI and the view wrapped by its image aware to the listener.
        task.listener.onLoadingCancelled(task.uri, task.imageAware.getWrappedView());
    }
}
