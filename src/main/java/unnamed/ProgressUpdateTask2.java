package unnamed;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;

/**
 * Captures current and total when constructed, so the listener gets the values from when the task
 * was created, not later ones.
 */
public class ProgressUpdateTask2 implements Runnable {
    public final LoadAndDisplayImageTask this$0;
    public final int val$current;
    public final int val$total;

    public ProgressUpdateTask2(LoadAndDisplayImageTask imageTask, int i, int i2) {
        this.this$0 = imageTask;
        this.val$current = i;
        this.val$total = i2;
    }

    @Override // java.lang.Runnable
    public void run() {
        LoadAndDisplayImageTask loadAndDisplayImageTask = this.this$0;
        loadAndDisplayImageTask.progressListener.onProgressUpdate(loadAndDisplayImageTask.uri, loadAndDisplayImageTask.imageAware.getWrappedView(), this.val$current, this.val$total);
    }
}
