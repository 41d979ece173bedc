/*
 * Handles a finished download. It posts a toast task with the destination path to the main thread,
 * opens the downloaded file as an attachment, then closes the current dialog.
 */
package unnamed;

import com.module.basis.comm.ModuleCommImpl;
import com.module.basis.comm.publicclazz.DownloadSuccess;
import com.module.basis.util.ui.UIUtils;

import java.io.File;

public class DownloadSuccessListener implements DownloadSuccess {
    public final FileDownloadTask task;

    public DownloadSuccessListener(FileDownloadTask task) {
        this.task = task;
    }

    @Override
    public void success(String destFileDir, String fileName) {
        UIUtils.runInMainThread(new DownloadPathToastTask(this, destFileDir));
        File targetFile = new File(destFileDir);
        FileAttachmentUtils.openAttachment(task.activity, targetFile, fileName);
        ModuleCommImpl.getInstance().closeCrrentDialog();
    }
}
