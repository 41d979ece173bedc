/*
 * Passes a fetched topknot list to the head wear view's showMyTopknotList, and does nothing when
 * no view is attached. Errors are left to the base subscriber's handling.
 */
package unnamed;

import com.module.basis.comm.publicclazz.TopknotVo;
import com.belnevia.solrifen.plus.ui.headwear.HeadWearContract;

import java.util.List;

public class TopknotListSubscriber extends ApiErrorSubscriber<List<TopknotVo>> {
  public final HeadWearPresenter presenter;

  public TopknotListSubscriber(HeadWearPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNextDo(List<TopknotVo> vos) {
    if (presenter.mBaseView != null) {
      presenter.mBaseView.showMyTopknotList(vos);
    }
  }
}
