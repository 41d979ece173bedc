package unnamed;

import com.module.basis.ui.message.MessageManager;
import com.solrifen.pluginimpl.UploadFileImpl;
import com.solrifen.pluginimpl.ossupload.aliyunoss.AliYunOSSUploadSimpleListener;

import java.util.List;

/**
 * First step of the expand profile save chain (ExpandModifyDataFragment): once the new avatar is
 * uploaded, its remote path becomes the user's avatar and the background step follows
 * (uploadBackImg). On error only the progress dialog closes.
 */
public class UploadCallback implements AliYunOSSUploadSimpleListener {

    public final ImageUploadTask task;
    public List<UploadFileImpl.UploadFileResult> results;

    public UploadCallback(ImageUploadTask task) {
        this.task = task;
    }

    @Override
    public void start(List<UploadFileImpl.UploadFileResult> uploadFiles) {
        if (uploadFiles != null) {
            results = uploadFiles;
        }
    }

    @Override
    public void end() {
        if (results != null) {
            for (UploadFileImpl.UploadFileResult result : results) {
                if (result != null && result.success) {
                    task.fragment.user.avatar = result.remotePath;
                }
            }
        }
        task.fragment.uploadBackImg();
    }

    @Override
    public void error(String errMsg) {
        MessageManager.closeProgressDialog();
    }
}
