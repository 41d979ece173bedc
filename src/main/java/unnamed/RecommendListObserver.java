/*
 * Receives the recommended post list from an API call. It passes the list to the presenter's view
 * for display after a load.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.consult.feature.RecommendContract;

import java.util.List;

public class RecommendListObserver extends ApiErrorSubscriber<List<FreshItem>> {
  public final RecommendPresenter presenter;

  public RecommendListObserver(RecommendPresenter recommendPresenter) {
    this.presenter = recommendPresenter;
  }

  @Override
  public void onNextDo(List<FreshItem> list) {
    RecommendContract.View recommendView;
    // If the presenter holds no view, the result is dropped.
    if (presenter.mBaseView != null) {
      recommendView = presenter.mBaseView;
      recommendView.showRecommendListByLoad(list);
    }
  }
}
