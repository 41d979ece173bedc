package unnamed;

import com.module.basis.ui.message.MessageManager;
import com.solrifen.pluginimpl.UploadFileImpl;
import com.solrifen.pluginimpl.ossupload.aliyunoss.AliYunOSSUploadSimpleListener;

import java.util.List;

/**
 * Upload of the school page's new picture. When it ends, the remote path goes into the media
 * edit as its icon and the update request is sent; on error only the progress dialog closes.
 */
public class UploadCallback3 implements AliYunOSSUploadSimpleListener {
    public final UploadListRunnable runnable;
    public List<UploadFileImpl.UploadFileResult> results;

    public UploadCallback3(UploadListRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void start(List<UploadFileImpl.UploadFileResult> uploadFiles) {
        if (uploadFiles != null) {
            results = uploadFiles;
        }
    }

    @Override
    public void end() {
        // Only one picture is uploaded; the first result with a remote path is taken.
        if (results != null && runnable.activity.mediaEdit != null) {
            for (UploadFileImpl.UploadFileResult result : results) {
                if (result != null && result.getRemotePath() != null) {
                    runnable.activity.mediaEdit.icon = result.getRemotePath();
                    break;
                }
            }
        }
        runnable.activity.updateData();
    }

    @Override
    public void error(String errMsg) {
        MessageManager.closeProgressDialog();
    }
}
