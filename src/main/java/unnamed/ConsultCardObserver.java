/*
 * Delivers a fetched RecommendInfo to the recommend presenter's view as a consult card. The result
 * is dropped when the presenter has no view attached.
 */
package unnamed;

import com.belnevia.solrifen.consult.feature.RecommendContract;
import com.belnevia.solrifen.user.bean.RecommendInfo;

public class ConsultCardObserver extends ApiErrorSubscriber<RecommendInfo> {
    public final RecommendPresenter presenter;

    public ConsultCardObserver(RecommendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(RecommendInfo recommendInfo) {
        if(presenter.mBaseView!=null)
            presenter.mBaseView.showConsultCard(recommendInfo);
    }
}
