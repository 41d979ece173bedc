/*
 * Hands a loaded RecommendInfo to the presenter's view through showRecommendInfo; when mBaseView
 * is null, the result is dropped.
 */
package unnamed;

import com.belnevia.solrifen.consult.feature.RecommendContract;
import com.belnevia.solrifen.user.bean.RecommendInfo;

public class RecommendInfoSubscriber extends ApiErrorSubscriber<RecommendInfo> {

    public final RecommendPresenter presenter;

    public RecommendInfoSubscriber(RecommendPresenter cls) {
        presenter = cls;
    }

    @Override
    public void onNextDo(RecommendInfo result) {
        if (presenter.mBaseView != null)
            presenter.mBaseView.showRecommendInfo(result);
    }
}
