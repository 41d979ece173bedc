/*
 * Adapts an HTTP callback to the help-center use case's callback. Failures pass the message to
 * onError, and successes wrap the raw response text in a response value. The callback is fetched
 * from the use case on each result.
 */
package unnamed;

import com.kf5.sdk.system.internet.HttpRequestCallBack;

public class HttpCallbackForwarder implements HttpRequestCallBack {
    private final HelpCenterTypeUseCase useCase;

    public HttpCallbackForwarder(HelpCenterTypeUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onFailure(String msg) {
        useCase.getCallback().onError(msg);
    }

    @Override
    public void onSuccess(String response) {
        useCase.getCallback().onSuccess(new HelpCenterTypeUseCase.HelpCenterResponseValue(response));
    }
}
