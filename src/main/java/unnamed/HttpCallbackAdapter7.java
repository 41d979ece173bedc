/*
 * Bridges a raw HTTP callback to the document use case's callback. A successful response body is
 * wrapped in a document response, and a failure message is forwarded unchanged as an error.
 */
package unnamed;

import com.kf5.sdk.system.internet.HttpRequestCallBack;

/**
 * 适配器模式
 */
public class HttpCallbackAdapter7 implements HttpRequestCallBack {
    public final DocumentUseCase useCase;

    public HttpCallbackAdapter7(DocumentUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onSuccess(String message) {
        useCase.getUseCaseCallback().onSuccess(new DocumentUseCase.DocumentResponse(message));
    }

    @Override
    public void onFailure(String message) {
        useCase.getUseCaseCallback().onError(message);
    }
}
