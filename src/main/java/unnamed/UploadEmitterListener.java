package unnamed;

import com.solrifen.pluginimpl.UploadFileImpl;
import com.solrifen.pluginimpl.ossupload.aliyunoss.AliYunOSSUploadSimpleListener;

import java.util.List;

import io.reactivex.ObservableEmitter;

/**
 * Hands the result of FileUploadSubscriber's upload to its emitter: the remote path of each file
 * that was uploaded, then completion; a failed client setup becomes the emitter's error.
 */
public class UploadEmitterListener implements AliYunOSSUploadSimpleListener {
    public final FileUploadSubscriber outer;
    public final ObservableEmitter<String> emitter;
    public List<UploadFileImpl.UploadFileResult> mUploadFileResults;

    public UploadEmitterListener(FileUploadSubscriber outer, ObservableEmitter<String> emitter) {
        this.outer = outer;
        this.emitter = emitter;
    }

    @Override
    public void start(List<UploadFileImpl.UploadFileResult> uploadFileResults) {
        if (uploadFileResults != null) {
            mUploadFileResults = uploadFileResults;
        }
    }

    @Override
    public void error(String errorMsg) {
        emitter.onError(new Exception(errorMsg));
    }

    @Override
    public void end() {
        if (mUploadFileResults != null) {
            for (UploadFileImpl.UploadFileResult uploadFileResult : mUploadFileResults) {
                if (uploadFileResult.success) {
                    emitter.onNext(uploadFileResult.getRemotePath());
                }
            }
        }
        emitter.onComplete();
    }
}
