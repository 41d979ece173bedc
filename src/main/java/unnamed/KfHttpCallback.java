/*
 * Forwards an HTTP result to the help-center use case's callback. A success body is wrapped in a
 * HelpCenterDetailResponse; a failure message goes to onError unchanged.
 */
package unnamed;

import com.kf5.sdk.system.internet.HttpRequestCallBack;

public class KfHttpCallback implements HttpRequestCallBack {

  public final HelpCenterDetailUseCase useCase;

  public KfHttpCallback(HelpCenterDetailUseCase useCase) {
    this.useCase = useCase;
  }

  @Override public void onSuccess(String t) {
    useCase.getUseCaseCallback().onSuccess(
        new HelpCenterDetailUseCase.HelpCenterDetailResponse(t));
  }

  @Override public void onFailure(String msg) {
    useCase.getUseCaseCallback().onError(msg);
  }
}
