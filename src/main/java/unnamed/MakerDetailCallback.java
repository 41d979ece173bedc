/*
 * Delivers a maker-detail request result to the presenter's view and skips every view call once
 * the view is null. Errors go first to the base subscriber. Two exact server messages then pick
 * dedicated screens, and any other error shows the message plus an empty detail.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.MakerDetail;
import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailContract;

public class MakerDetailCallback extends ApiErrorSubscriber<MakerDetail> {
  public final MakerDetailPresenter presenter;

  public MakerDetailCallback(MakerDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNextDo(MakerDetail data) {
    if (presenter.mBaseView != null) {
      presenter.mBaseView.showMakerDetail(data);
    }
  }

  @Override
  public void onError(Throwable e) {
    super.onError(e);
    if (presenter.mBaseView == null) {
      return;
    }
    // The message must equal the whole code-plus-text string, ignoring case; a message that only
    // starts with the code falls through to the generic branch.
    if ("6110,\u4f60\u7684\u5b66\u6821\u6682\u672a\u5f00\u901a\u4eca\u65e5\u6dd8\u670d\u52a1"
        .equalsIgnoreCase(e.getMessage())) {
      presenter.mBaseView.showMakerNotEnable();
    } else if ("6111,\u8be5\u5546\u54c1\u4e0d\u5728\u672c\u6821\u552e\u5356\u54e6".equalsIgnoreCase(e.getMessage())) {
      presenter.mBaseView.showMakerNotSell();
    } else {
      alertApiErrorMsg(presenter.mBaseView, e);
      presenter.mBaseView.showMakerDetail(null);
    }
  }
}
