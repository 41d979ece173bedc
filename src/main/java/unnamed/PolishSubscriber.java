/*
 * Reports a successful polish request to the presenter's view. The emitted value is ignored, so
 * any onNext counts as success.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailContract;

public class PolishSubscriber extends ApiErrorSubscriber<Object> {

  public final TaoDetailPresenter presenter;

  public PolishSubscriber(TaoDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onNextDo(Object isSuccess) {

    presenter.mBaseView.showPolishSuccess();
  }
}
