package unnamed;

import com.module.basis.ui.message.MessageManager;
import com.solrifen.pluginimpl.UploadFileImpl;
import com.solrifen.pluginimpl.ossupload.aliyunoss.AliYunOSSUploadSimpleListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Upload listener of the shop application (申请店铺): once the media are uploaded it builds the
 * video and image urls and sends the application. A shop application takes no category or original
 * price.
 */
public class TaoImageUploadListener implements AliYunOSSUploadSimpleListener {
    public final ImageUploadTask5 uploadTask;

    public TaoImageUploadListener(ImageUploadTask5 uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public void start(List<UploadFileImpl.UploadFileResult> uploadFileResultList) {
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
                if (uploadFileResult.remotePath.contains(".mp4")) {
                    uploadTask.fragment.videoUrl = uploadFileResult.remotePath;
                } else {
                    if (!firstImage) {
                        uploadTask.fragment.urls += ",";
                    }
                    uploadTask.fragment.urls += "https://img.app-cdn.example" + uploadFileResult.getRemotePath();
                    firstImage = false;
                }
            }
        }

        //申请店铺
        Map<String, Object> map = new HashMap<>();
        map.put("title", uploadTask.title);
        map.put("descr", uploadTask.description);
        map.put("videoUrl", uploadTask.fragment.videoUrl == null ? "" : uploadTask.fragment.videoUrl);
        map.put("imgUrls", uploadTask.fragment.urls);
        map.put("price", uploadTask.fragment.newPrice);

        uploadTask.fragment.presenter.applyMakerProduct(map);
    }

    @Override
    public void error(String e) {
        MessageManager.closeProgressDialog();
        uploadTask.fragment.publishTao.setEnabled(true);
    }
}
