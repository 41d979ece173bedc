/*
 * Callback for an Aliyun OSS upload that publishes a product once the upload ends. start stores
 * the result list on the upload task's fragment. end reads that list to build the video URL and a
 * comma-separated list of image URLs, then sends them with the form fields to the presenter's
 * publishProduct. error closes the progress dialog and re-enables the publish button so the user
 * can try again. end depends on uploadFileResults having been set, normally by start.
 */
package unnamed;

import com.module.basis.ui.message.MessageManager;
import com.solrifen.pluginimpl.UploadFileImpl;
import com.solrifen.pluginimpl.ossupload.aliyunoss.AliYunOSSUploadSimpleListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AliYunUploadCallback implements AliYunOSSUploadSimpleListener {
    public final UploadImagesTask3 uploadTask;

    public AliYunUploadCallback(UploadImagesTask3 uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public void start(List<UploadFileImpl.UploadFileResult> uploadFileResultList) {
        // A null list keeps whatever list the fragment already held, and end later iterates over
        // that list.
        if (null != uploadFileResultList) {
            uploadTask.fragment.uploadFileResults = uploadFileResultList;
        }
    }

    @Override
    public void end() {
        boolean firstImage = true;
        for (int i = 0; i < uploadTask.fragment.uploadFileResults.size(); i++) {
            UploadFileImpl.UploadFileResult uploadFileResult = uploadTask.fragment.uploadFileResults.get(i);
            // A failed upload has no remote path, so only successful ones are published.
            if (uploadFileResult != null && uploadFileResult.success) {

                // Any remote path containing ".mp4" is taken as the video. If there are several,
                // each one overwrites the last, so the final one wins.
                if (uploadFileResult.remotePath.contains(".mp4")) {
                    uploadTask.fragment.videoUrl = uploadFileResult.remotePath;
                } else {
                    // Image URLs are appended to urls, separated by commas, so two images
                    // give "prefix/a,prefix/b".
                    if (!firstImage) {
                        uploadTask.fragment.urls += ",";
                    }
                    // urls is only appended to here and never reset, so anything it held before
                    // end runs stays at the front.
                    uploadTask.fragment.urls += "https://img.app-cdn.example" + uploadFileResult.getRemotePath();
                    firstImage = false;
                }

            }
        }

        //发布商品
        Map<String, Object> map = new HashMap<>();
        map.put("title", uploadTask.title);
        map.put("descr", uploadTask.description);
        // A missing video is sent as an empty string rather than null.
        map.put("videoUrl", uploadTask.fragment.videoUrl == null ? "" : uploadTask.fragment.videoUrl);
        map.put("imgUrls", uploadTask.fragment.urls);
        map.put("price", uploadTask.fragment.newPrice);
        map.put("oldPrice", uploadTask.fragment.prePrice);
        map.put("categoryId", uploadTask.fragment.choosePickBean.getId());
        map.put("isSync", uploadTask.fragment.isSync);

        uploadTask.fragment.presenter.publishProduct(map);
    }

    @Override
    public void error(String e) {
        // Both steps undo the busy state so the publish button can be pressed again.
        MessageManager.closeProgressDialog();
        uploadTask.fragment.publishTao.setEnabled(true);
    }
}
