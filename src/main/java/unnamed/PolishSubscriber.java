package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailContract;

public class PolishSubscriber extends ApiErrorSubscriber<Object> {

  public final TaoDetailPresenter this$0;

  public PolishSubscriber(TaoDetailPresenter presenter) {
    this.this$0 = presenter;
  }

  /**
   * The emitted value is ignored; any emission shows the polish success.
   */
  @Override public void onNextDo(Object isSuccess) {

    ((TaoDetailContract.View) this$0.mBaseView).showPolishSuccess();
  }
}
