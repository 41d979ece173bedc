/*
 * On a successful recommendation response, passes the result to the presenter's view with the role
 * "STUDENT"; when the view field is null, the result is dropped.
 */
package unnamed;

import com.belnevia.solrifen.consult.feature.RecommendContract;
import com.belnevia.solrifen.user.bean.RecommendInfo;

public class RecommendObserver extends ApiErrorSubscriber<RecommendInfo> {

    public final RecommendPresenter presenter;

    public RecommendObserver(RecommendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(RecommendInfo recommendInfo) {
        if(presenter.mBaseView != null) {
            presenter.mBaseView.showRecommendListByRole("STUDENT", recommendInfo);
        }
    }
}
