/*
 * When the request succeeds, it shows the fetched tribe notice in the detail view, skipping this
 * once the presenter's view is gone. Failures go to the error handling inherited from
 * ApiErrorSubscriber.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.TribeNotice;
import com.belnevia.solrifen.plus.ui.TribeNoticeDetail.TribeNoticeDetailContract;

public class TribeNoticeDetailSubscriber extends ApiErrorSubscriber<TribeNotice> {
  public final TribeNoticeDetailPresenter presenter;

  public TribeNoticeDetailSubscriber(TribeNoticeDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNextDo(TribeNotice tribeNotice) {
    if (presenter.mBaseView != null) {
      presenter.mBaseView.showDetail(tribeNotice);
    }
  }
}
