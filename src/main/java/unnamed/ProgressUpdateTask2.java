/*
 * Runnable that carries one pair of progress values from an image load. When run, it reports them
 * to that load task's progress listener, together with the task's uri and the view wrapped by its
 * image aware.
 */
package unnamed;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;

public class ProgressUpdateTask2 implements Runnable {
    public final LoadAndDisplayImageTask imageTask;
    public final int current;
    public final int total;

    public ProgressUpdateTask2(LoadAndDisplayImageTask imageTask, int i, int i2) {
        this.imageTask = imageTask;
        this.current = i;
        this.total = i2;
    }

    @Override // java.lang.Runnable
    public void run() {
        LoadAndDisplayImageTask loadAndDisplayImageTask = this.imageTask;
        loadAndDisplayImageTask.progressListener.onProgressUpdate(loadAndDisplayImageTask.uri, loadAndDisplayImageTask.imageAware.getWrappedView(), this.current, this.total);
    }
}
