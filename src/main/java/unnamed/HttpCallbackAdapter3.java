/*
 * Bridges an HTTP upload request back into the UploadFileUseCase. Failure messages go to the use
 * case callback's onError, and the raw JSON body is wrapped in an UploadResponse for onSuccess.
 * The callback is fetched from the use case at each call rather than stored here.
 */
package unnamed;

import com.kf5.sdk.system.internet.HttpRequestCallBack;

public class HttpCallbackAdapter3 implements HttpRequestCallBack {
    public final UploadFileUseCase uploadUseCase;

    public HttpCallbackAdapter3(UploadFileUseCase uploadUseCase) {
        this.uploadUseCase = uploadUseCase;
    }

    @Override
    public void onFailure(String msg) {
        uploadUseCase.getUseCaseCallback().onError(msg);
    }

    @Override
    public void onSuccess(String json) {
        uploadUseCase.getUseCaseCallback().onSuccess(new UploadFileUseCase.UploadResponse(json));
    }
}
