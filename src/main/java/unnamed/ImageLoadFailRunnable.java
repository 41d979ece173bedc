/*
 * Holds a failed load task with the failure type and cause until it runs; the fail drawable comes
 * from the task's display options, using resources reached through the task.
 */
package unnamed;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;
import com.nostra13.universalimageloader.core.assist.FailReason;

/**
 * Shows the fail image if configured and notifies the listener that loading failed.
 */
public class ImageLoadFailRunnable implements Runnable {

    public final LoadAndDisplayImageTask loadTask;
    public final FailReason.FailType failType;
    public final Throwable failCause;

    public ImageLoadFailRunnable(LoadAndDisplayImageTask loadTask, FailReason.FailType failType, Throwable failCause) {
        this.loadTask = loadTask;
        this.failType = failType;
        this.failCause = failCause;
    }

    @Override
    public void run() {
        if (loadTask.options.shouldShowImageOnFail()) {
            loadTask.imageAware.setImageDrawable(loadTask.options.getImageOnFail(LoadAndDisplayImageTask.b(loadTask).resources));
        }
        // The listener is told in either case, with a FailReason rebuilt from the stored type and
        // cause.
        loadTask.listener.onLoadingFailed(loadTask.uri, loadTask.imageAware.getWrappedView(), new FailReason(failType, failCause));
    }
}
