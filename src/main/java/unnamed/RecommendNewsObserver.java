/*
 * Subscriber for recommended news: each delivered list is forwarded to the presenter's view
 * through showRecommendList, and the update is skipped when mBaseView is null.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.ui.myuniversity.recommendnews.RecommendNewsContract;

import java.util.List;

public class RecommendNewsObserver extends ApiErrorSubscriber<List<FreshItem>>
{
    public final RecommendNewsPresenter presenter;

    public RecommendNewsObserver(RecommendNewsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(final List<FreshItem> freshItems) {
        if (this.presenter.mBaseView != null) {
            this.presenter.mBaseView.showRecommendList(freshItems);
        }
    }
}
