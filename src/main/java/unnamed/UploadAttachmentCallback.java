package unnamed;

import com.kf5.sdk.system.internet.HttpRequestCallBack;

/**
 * Result of the attachment upload started by UploadFileUseCase: the response body goes to the use
 * case's callback as an UploadResponse, a failure as its error message.
 */
public class UploadAttachmentCallback implements HttpRequestCallBack {
    public final UploadFileUseCase useCase;

    public UploadAttachmentCallback(UploadFileUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onSuccess(String result) {
        if (useCase.getUseCaseCallback() != null) {
            useCase.getUseCaseCallback().onSuccess(new UploadFileUseCase.UploadResponse(result));
        }
    }

    @Override
    public void onFailure(String message) {
        if (useCase.getUseCaseCallback() != null) {
            useCase.getUseCaseCallback().onError(message);
        }
    }
}
