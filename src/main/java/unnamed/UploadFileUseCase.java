/*
 * Uploads a list of files through the chat model. executeUseCase passes a parameter map, the
 * request's files and an UploadAttachmentCallback bound to this use case to uploadAttachment.
 * UploadRequest carries the files in, and UploadResponse carries a result string out.
 */
package unnamed;

import android.support.v4.util.ArrayMap;

import com.kf5.sdk.im.mvp.model.api.IChatModel;
import com.kf5.sdk.system.mvp.usecase.BaseUseCase;

import java.io.File;
import java.util.List;

public class UploadFileUseCase extends BaseUseCase<UploadFileUseCase.UploadRequest, UploadFileUseCase.UploadResponse> {
    public final IChatModel chatModel;

    public UploadFileUseCase(IChatModel chatModel) {
        this.chatModel = chatModel;
    }

    @Override
    public void executeUseCase(UploadRequest requestValues) {
        // No entries are put into this map before it is passed to uploadAttachment.
        ArrayMap<String, String> fileParams = new ArrayMap<>();
        chatModel.uploadAttachment(fileParams, UploadRequest.getFileList(requestValues), new UploadAttachmentCallback(this));
    }


    public static final class UploadResponse implements BaseUseCase.ResponseValue {
        public final String result;

        public UploadResponse(String result) {
            this.result = result;
        }
    }

    public static class UploadRequest implements BaseUseCase.RequestValues {
        public final List<File> mFileList;

        public UploadRequest(List<File> list) {
            mFileList = list;
        }

        public static List<File> getFileList(UploadRequest uploadRequest) {
            return uploadRequest.mFileList;
        }
    }
}
