/*
 * Handles the result of uploading a voice file for an IMMessage. On success it parses the server
 * JSON. If a data object is present, its url is set on the message's upload and its token is
 * passed to ChatPresenter.sendUploadedMessage; otherwise the message is reported through
 * onSendFailed. In onError, the local file is removed and the send is reported as failed.
 */
package unnamed;

import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.system.mvp.usecase.BaseUseCase;

import java.io.File;
import java.util.Collections;

import org.json.JSONObject;

public class UploadCallback2 implements BaseUseCase.UseCaseCallBack<UploadFileUseCase.UploadResponse> {

    public final ChatPresenter presenter;
    public final IMMessage message;
    public final File file;

    public UploadCallback2(ChatPresenter presenter, IMMessage message, File file) {
        this.presenter = presenter;
        this.message = message;
        this.file = file;
    }

    @Override
    public void onSuccess(UploadFileUseCase.UploadResponse response) {
        try {
            OkHttpLogger.log("上传语音的返回值" + response.result);
            JSONObject data = JsonUtils.parseJsonObject(response.result);
            // A null parse result marks the message failed, with code -1.
            if (data != null) {
                // Without a data key, the server's error code and message are passed to
                // onSendFailed.
                if (data.has("data")) {
                    JSONObject obj = JsonUtils.getJsonObject(data, "data");
                    String token = JsonUtils.getString(obj, "token");
                    String url = JsonUtils.getString(obj, "url");
                    message.getUpload().setUrl(url);
                    presenter.sendUploadedMessage(message, token);
                } else {
                    int error = JsonUtils.getInt(data, "error");
                    final String msg = JsonUtils.getString(data, "message");
                    presenter.onSendFailed(Collections.singletonList(message), true, error, msg);
                }
            } else {
                presenter.onSendFailed(Collections.singletonList(message), true, -1, response.result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            presenter.onSendFailed(Collections.singletonList(message), true, -1, e.getMessage());
        }
    }

    @Override
    public void onError(String msg) {
        OkHttpLogger.log("上传失败" + msg);
        // Only this path removes the file; the failure branches of onSuccess keep it.
        presenter.removeFiles(Collections.singletonList(file));
        presenter.onSendFailed(Collections.singletonList(message), true, -1, msg);
    }
}
