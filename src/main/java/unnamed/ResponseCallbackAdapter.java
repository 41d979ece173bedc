/*
 * Adapts an HTTP callback to the help-center use case: failures pass the reason string to the use
 * case callback's onError, and success wraps the raw response string in a HelpCenterResponseValue.
 */
package unnamed;

import com.kf5.sdk.system.internet.HttpRequestCallBack;

public class ResponseCallbackAdapter implements HttpRequestCallBack {
    public final HelpCenterTypeUseCase useCase;

    public ResponseCallbackAdapter(HelpCenterTypeUseCase helpCenterTypeUseCase) {
        this.useCase = helpCenterTypeUseCase;
    }

    @Override
    public void onFailure(String reason) {
        useCase.getUseCaseCallback().onError(reason);
    }

    @Override
    public void onSuccess(String message) {
        useCase.getUseCaseCallback().onSuccess(new HelpCenterTypeUseCase.HelpCenterResponseValue(message));
    }
}
