/*
 * Adapts an HTTP request callback to the help-center use case. A failure message goes to onError,
 * and on success the raw response string is wrapped in a HelpCenterResponse. The use case's
 * callback is looked up on each call.
 */
package unnamed;

import com.kf5.sdk.system.internet.HttpRequestCallBack;

public class HttpCallbackAdapter4 implements HttpRequestCallBack {

    public final HelpCenterUseCase useCase;

    public HttpCallbackAdapter4(HelpCenterUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onFailure(String message) {
        useCase.getUseCaseCallback().onError(message);
    }

    @Override
    public void onSuccess(String data) {
        useCase.getUseCaseCallback().onSuccess(new HelpCenterUseCase.HelpCenterResponse(data));
    }
}
