/*
 * Finishes sending an image message after its file upload. The local file is removed from the
 * presenter on both the success and error paths. The message is then either sent with the returned
 * token or marked failed.
 */
package unnamed;

import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.system.mvp.usecase.BaseUseCase;

import java.io.File;
import java.util.Collections;

import org.json.JSONObject;

public class UploadImageCallback implements BaseUseCase.UseCaseCallBack<UploadFileUseCase.UploadResponse>{

    public final ChatPresenter presenter;

    public final File file;

    public final IMMessage message;

    public UploadImageCallback(ChatPresenter presenter, File file, IMMessage message) {
        this.presenter = presenter;
        this.file = file;
        this.message = message;
    }

    @Override
    public void onSuccess(UploadFileUseCase.UploadResponse response) {
        try {
            presenter.removeFiles(Collections.singletonList(file));
            OkHttpLogger.log("上传图片的返回值" + response.result);
            // A response with a data object carries token and content_url. The url is stored on
            // the message before sending; e.g. data {token: t, content_url: u} sets u and then
            // sends with t.
            JSONObject jsonObject = JsonUtils.parseJsonObject(response.result);
            if (jsonObject.has("data")) {
                JSONObject dataJsonObject = JsonUtils.getJsonObject(jsonObject, "data");
                final String token = JsonUtils.getString(dataJsonObject, "token");
                String contentUrl = JsonUtils.getString(dataJsonObject, "content_url");
                message.getUpload().setUrl(contentUrl);
                presenter.sendUploadedMessage(message, token);
            } else {
                final int errorCode = JsonUtils.getInt(jsonObject, "error");
                final String errorMessage = JsonUtils.getString(jsonObject, "message");
                presenter.onSendFailed(Collections.singletonList(message), true, errorCode, errorMessage);
            }
        } catch (Exception e) {
            // Any parse or send exception is reported as a failure with code -1 and the
            // exception's message.
            e.printStackTrace();
            presenter.onSendFailed(Collections.singletonList(message), true, -1, e.getMessage());
        }
    }

    @Override
    public void onError(String error) {
        OkHttpLogger.log("上传失败" + error);
        presenter.removeFiles(Collections.singletonList(file));
        // Transport errors use the same -1 code as parsing failures.
        presenter.onSendFailed(Collections.singletonList(message), true, -1, error);
    }
}
