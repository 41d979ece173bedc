/*
 * Delivers a loaded list of FreshItem recommendations to the presenter's view through
 * showRecommendList, and drops it when the presenter has no view.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.ui.myuniversity.recommendnews.RecommendNewsContract;

import java.util.List;

public class RecommendNewsSubscriber extends ApiErrorSubscriber<List<FreshItem>> {
    public final RecommendNewsPresenter presenter;

    public RecommendNewsSubscriber(RecommendNewsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<FreshItem> freshItems) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showRecommendList(freshItems);
        }
    }
}
