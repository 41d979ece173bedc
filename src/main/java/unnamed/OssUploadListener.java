/*
 * Receives progress of an image and video upload for UploadImagesTask2 and writes into the task's
 * publish fragment. start stores the result list, error re-enables the publish button and closes
 * the progress dialog. end merges media that already had remote urls into that list, derives the
 * video url and comma-separated image urls, then submits with the task's title and description.
 */
package unnamed;

import android.text.TextUtils;

import com.module.basis.ui.message.MessageManager;
import com.solrifen.pluginimpl.UploadFileImpl;
import com.solrifen.pluginimpl.UploadFileImpl.UploadFileResult;
import com.solrifen.pluginimpl.ossupload.aliyunoss.AliYunOSSUploadSimpleListener;
import com.belnevia.solrifen.user.bean.MediaBean;

import java.util.List;

public class OssUploadListener implements AliYunOSSUploadSimpleListener {
    public final UploadImagesTask2 task;

    public OssUploadListener(UploadImagesTask2 task) {
        this.task = task;
    }

    @Override
    public void start(List<UploadFileResult> res) {
        // A null list leaves whatever result list the fragment already held.
        if (null != res) {
            task.taoPublishFragment.uploadFileResults = res;
        }
    }

    @Override
    public void error(String msg) {
        task.taoPublishFragment.publishTao.setEnabled(true);
        MessageManager.closeProgressDialog();
    }

    @Override
    public void end() {
        // Media that already has a remote url is merged into the upload results at its position
        boolean isV = false;
        for (int i = 0; i < task.taoPublishFragment.imgList.size(); i++) {
            MediaBean mediaBean = task.taoPublishFragment.imgList.get(i);
            if (null == mediaBean)
                continue;
            String path = mediaBean.url;
            if (!TextUtils.isEmpty(path)) {
                // isV latches true once a local, non-http video is seen and stays true for every
                // later item.
                if (mediaBean.isVideo && !path.contains("http")) {
                    isV = true;
                }
                // The "http" prefix test already covers "https".
                if (path.startsWith("http") || path.startsWith("https")) {
                    UploadFileResult uploadFileResult = new UploadFileImpl("", null, null, null).new UploadFileResult();
                    uploadFileResult.remotePath = path;
                    // After a local video, remote items go one slot further, at i + 1, and one at
                    // index 0 is not added; otherwise at i. Example: [local video, remote image]
                    // sets isV at i=0, then the image at i=1 is inserted at index 2.
                    if (isV) {
                        if (i >= 1) {
                            task.taoPublishFragment.uploadFileResults.add(i + 1, uploadFileResult);
                        }
                    } else {
                        task.taoPublishFragment.uploadFileResults.add(i, uploadFileResult);
                    }
                }
            }
        }
        // Collect the video url and a comma-separated list of image urls
        boolean firstImage = true;
        for (int i = 0; i < task.taoPublishFragment.uploadFileResults.size(); i++) {
            UploadFileResult uploadFileResult = task.taoPublishFragment.uploadFileResults.get(i);
            if (null == uploadFileResult)
                continue;
            String path = uploadFileResult.remotePath;
            if (!TextUtils.isEmpty(path)) {
                // Any path containing ".mp4" becomes videoUrl; if several do, the last one wins.
                if (path.contains(".mp4")) {
                    task.taoPublishFragment.videoUrl = path;
                } else {
                    // A separator goes before every image except the first.
                    if (!firstImage) {
                        // urls is appended to and never reset here, so it extends whatever value
                        // it held before end ran.
                        task.taoPublishFragment.urls += ",";
                    }
                    firstImage = false;
                    if (path.startsWith("http") || path.startsWith("https")) {
                        task.taoPublishFragment.urls += path;
                    } else {
                        // Relative paths get a fixed image host prepended.
                        task.taoPublishFragment.urls += "https://img.campusapp.example" + path;
                    }
                }
            }
        }
        task.taoPublishFragment.submit(task.title, task.description);
    }

}
