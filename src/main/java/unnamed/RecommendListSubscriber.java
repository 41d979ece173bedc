package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.consult.feature.RecommendContract;

import java.util.List;

/**
 * A page of the recommended information list (pull to refresh), handed to the home feed while it
 * is attached.
 */
public class RecommendListSubscriber extends ApiErrorSubscriber<List<FreshItem>> {
    public final RecommendPresenter presenter;

    public RecommendListSubscriber(RecommendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<FreshItem> list) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showRecommendList(list);
        }
    }
}
