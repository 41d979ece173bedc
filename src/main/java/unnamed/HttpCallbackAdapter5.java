/*
 * Bridges an HTTP request callback to the help center use case's callback: a failure passes its
 * message on, and a success wraps the raw response string in a help center response.
 */
package unnamed;

import com.kf5.sdk.system.internet.HttpRequestCallBack;

public class HttpCallbackAdapter5 implements HttpRequestCallBack {
    public final HelpCenterUseCase useCase;

    public HttpCallbackAdapter5(HelpCenterUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onFailure(String msg) {
        this.useCase.getUseCaseCallback().onError(msg);
    }

    @Override
    public void onSuccess(String data) {
        this.useCase.getUseCaseCallback().onSuccess(new HelpCenterUseCase.HelpCenterResponse(data));
    }

}
