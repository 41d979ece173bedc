package unnamed;

import android.widget.Toast;

import com.module.basis.comm.ModuleCommImpl;
import com.module.basis.util.ui.UIUtils;

/**
 * Runs when an attachment download fails: closes the progress dialog and tells the user, on the
 * main thread.
 */
public class DownloadFailureListener implements Runnable {
    public final FileDownloadTask task;

    public DownloadFailureListener(FileDownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                ModuleCommImpl.getInstance().closeCrrentDialog();
                Toast.makeText(task.activity, "附件下载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
