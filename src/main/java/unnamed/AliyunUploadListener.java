/*
 * Receives Aliyun OSS upload callbacks for an ImageUploadTask2 and applies the outcome to the
 * owner's fragment. start keeps the result list, end copies each successful result's remotePath
 * into the user's backgroundUrl and then calls uploadFinal, and error only closes the progress
 * dialog.
 */
package unnamed;

import com.module.basis.ui.message.MessageManager;
import com.solrifen.pluginimpl.UploadFileImpl;
import com.solrifen.pluginimpl.ossupload.aliyunoss.AliYunOSSUploadSimpleListener;

import java.util.List;

public class AliyunUploadListener implements AliYunOSSUploadSimpleListener {

    public final ImageUploadTask2 owner;
    public List<UploadFileImpl.UploadFileResult> mUploadFileResults;

    public AliyunUploadListener(ImageUploadTask2 owner) {
        this.owner = owner;
    }

    @Override
    public void error(String error) {
        MessageManager.closeProgressDialog();
    }

    @Override
    public void start(List<UploadFileImpl.UploadFileResult> aliyunOSSs) {
        if (aliyunOSSs != null) {
            mUploadFileResults = aliyunOSSs;
        }
    }

    @Override
    public void end() {
        for (UploadFileImpl.UploadFileResult aliyunOSS : mUploadFileResults) {
            if(aliyunOSS.success) {
                // When several results succeed, the last one's path is the one kept.
                owner.fragment.user.backgroundUrl = aliyunOSS.remotePath;
            }

        }
        owner.fragment.uploadFinal();
    }

}
