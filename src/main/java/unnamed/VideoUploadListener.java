/*
 * Handles the callbacks of a file-upload batch. start stores the result list on the fragment, end
 * picks the video and image paths from it and publishes, and error only closes the progress
 * dialog.
 */
package unnamed;

import com.module.basis.ui.message.MessageManager;
import com.solrifen.pluginimpl.UploadFileImpl;
import com.solrifen.pluginimpl.ossupload.aliyunoss.AliYunOSSUploadSimpleListener;

import java.util.List;

public class VideoUploadListener implements AliYunOSSUploadSimpleListener{
    public final ImageUploadTask4 task;

    public VideoUploadListener(ImageUploadTask4 imageUploadTask4) {
        this.task = imageUploadTask4;
    }

    @Override
    public void end() {
        String videoUrl = "";
        String imageUrl = "";
        for (int i = 0; i < this.task.fragment.uploadFileResults.size(); i++) {
            UploadFileImpl.UploadFileResult result = this.task.fragment.uploadFileResults.get(i);
            if (result != null) {
                String clearUrl = result.remotePath;
                // Any path containing ".mp4" counts as video: ".../a.mp4" is video and ".../b.jpg"
                // is an image. If several match, the last one wins.
                if (clearUrl.contains(".mp4")) {
                    videoUrl = clearUrl;
                } else {
                    imageUrl = clearUrl;
                }
            }
        }
        // A kind with no match is published as an empty string.
        this.task.fragment.publishBean.setVideoUrl(videoUrl);
        this.task.fragment.publishBean.setImgUrls(imageUrl);
        this.task.fragment.publishFinal();
    }

    @Override
    public void error(String msg) {
        MessageManager.closeProgressDialog();
    }

    @Override
    public void start(List<UploadFileImpl.UploadFileResult> pResults) {
        // A null list keeps whatever list the fragment already had.
        if (pResults != null) {
            this.task.fragment.uploadFileResults = pResults;
        }
    }
}
