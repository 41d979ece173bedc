/*
 * Listens to an image upload for the fragment reached through the task. start stores the per-file
 * results on the fragment. end joins their remote paths into the publish bean's imgUrls and calls
 * publishFinal. error only closes the progress dialog.
 */
package unnamed;

import com.module.basis.ui.message.MessageManager;
import com.solrifen.pluginimpl.UploadFileImpl;
import com.solrifen.pluginimpl.ossupload.aliyunoss.AliYunOSSUploadSimpleListener;

import java.util.List;

public class ImgUploadCallback implements AliYunOSSUploadSimpleListener {
    public final UploadImagesTask task;

    public ImgUploadCallback(UploadImagesTask task) {
        this.task = task;
    }

    @Override
    public void start(List<UploadFileImpl.UploadFileResult> tasks) {
        // A null list leaves the fragment's earlier results in place for end to read.
        if (tasks != null) {
            task.fragment.uploadFileResults = tasks;
        }
    }

    @Override
    public void end() {
        String temp = "";
        // Null results are skipped and commas go only between paths, so results [a, null, b] give
        // "a,b".
        for (int i = 0; i < task.fragment.uploadFileResults.size(); i++) {
            UploadFileImpl.UploadFileResult result = task.fragment.uploadFileResults.get(i);
            if (result == null) {
                continue;
            }

            if (!temp.isEmpty()) {
                temp += ",";
            }
            temp += result.getRemotePath();
        }
        task.fragment.publishBean.setImgUrls(temp);
        task.fragment.publishFinal();
    }

    @Override
    public void error(String errorCode) {
        MessageManager.closeProgressDialog();
    }
}
