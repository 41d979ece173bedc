/*
 * Passes a recommendation response to the presenter's view as the student-role list. It skips the
 * call when the view is null.
 */
package unnamed;

import com.belnevia.solrifen.consult.feature.RecommendContract;
import com.belnevia.solrifen.user.bean.RecommendInfo;

public class RecommendSubscriber extends ApiErrorSubscriber<RecommendInfo> {
    private final RecommendPresenter presenter;

    public RecommendSubscriber(RecommendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(RecommendInfo obj) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showRecommendListByRole("STUDENT", obj);
        }
    }
}
