/*
 * Bridges an OSS upload callback to an RxJava emitter. start stores the result list, end emits the
 * remote path of each successful result in list order, and error fails the stream with the
 * message. start has to come before end, because end iterates the stored list.
 */
package unnamed;

import com.solrifen.pluginimpl.UploadFileImpl;
import com.solrifen.pluginimpl.ossupload.aliyunoss.AliYunOSSUploadSimpleListener;

import io.reactivex.ObservableEmitter;

import java.util.List;

public class OssUploadEmitterListener implements AliYunOSSUploadSimpleListener {
        public final UploadFileEmitter outer;
        public final ObservableEmitter emitter;
        /**
         * Assigned only by start with a non-null list, so a null argument keeps any earlier list.
         */
        public List<UploadFileImpl.UploadFileResult> mUploadFileResults;

        public OssUploadEmitterListener(UploadFileEmitter outer, ObservableEmitter emitter) {
            this.outer = outer;
            this.emitter = emitter;
        }

        @Override
        public void error(String errorMsg) {
            emitter.onError(new Exception(errorMsg));
        }

        @Override
        public void end() {
            for (UploadFileImpl.UploadFileResult uploadFileResult : mUploadFileResults) {
                if (uploadFileResult.success) {
                    DebugLog.debug("uploadImg", uploadFileResult.toString());
                    // Failed results are skipped without an event, and end itself never completes
                    // the emitter.
                    emitter.onNext(uploadFileResult.getRemotePath());
                }
            }
        }

        @Override
        public void start(List<UploadFileImpl.UploadFileResult> uploadFileResults) {
            if (uploadFileResults != null)
                mUploadFileResults = uploadFileResults;
        }
    }
