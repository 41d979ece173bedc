/*
 * Observer that shows fetched recommendation info on the presenter's view when that view is
 * non-null. Errors get only the base subscriber's handling, since the onError override just calls
 * super.
 */
package unnamed;

import com.belnevia.solrifen.consult.feature.RecommendContract;
import com.belnevia.solrifen.user.bean.RecommendInfo;

public class RecommendInfoObserver extends ApiErrorSubscriber<RecommendInfo> {

    public final RecommendPresenter presenter;

    public RecommendInfoObserver(RecommendPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(RecommendInfo recommendInfo) {
        if ((presenter.mBaseView) != null) {
            presenter.mBaseView.showRecommendInfo(recommendInfo);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
