package unnamed;

import com.module.basis.ui.message.MessageManager;
import com.solrifen.pluginimpl.UploadFileImpl;
import com.solrifen.pluginimpl.ossupload.aliyunoss.AliYunOSSUploadSimpleListener;

import java.util.List;

/**
 * Upload of the topic application's background picture: once it ends, the application is sent with
 * the uploaded picture's remote path; a failure only closes the progress dialog.
 */
public class UploadFileCallback implements AliYunOSSUploadSimpleListener {
    public final ImageUploadTask3 task;
    public List<UploadFileImpl.UploadFileResult> results;

    public UploadFileCallback(ImageUploadTask3 task) {
        this.task = task;
    }

    @Override
    public void start(List<UploadFileImpl.UploadFileResult> uploadFiles) {
        if (uploadFiles != null) {
            results = uploadFiles;
        }
    }

    @Override
    public void error(String errMsg) {
        MessageManager.closeProgressDialog();
    }

    @Override
    public void end() {
        String remotePath = "";
        if (results != null) {
            for (UploadFileImpl.UploadFileResult result : results) {
                if (result != null && result.remotePath != null) {
                    remotePath = result.remotePath;
                    break;
                }
            }
        }
        task.activity.sendData(remotePath);
    }
}
