/*
 * Delivers a recommended card list to the presenter's view when one is attached. A successful
 * reply shows its list, while a null reply or an error shows an empty list, so an attached view
 * gets a list on every outcome.
 */
package unnamed;

import com.belnevia.solrifen.consult.feature.RecommendContract;
import com.belnevia.solrifen.user.bean.CardBean;

import java.util.ArrayList;
import java.util.List;

public class RecommendCardSubscriber extends ApiErrorSubscriber<List<CardBean>> {
    public final RecommendPresenter presenter;

    public RecommendCardSubscriber(RecommendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        // Lets the base class handle the error before the view is cleared.
        super.onError(e);
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showCardList(new ArrayList<CardBean>());
        }
    }

    @Override
    public void onNextDo(List<CardBean> cardBean) {
        if (presenter.mBaseView != null) {
            if (cardBean == null) {
                cardBean = new ArrayList<>();
            }
            presenter.mBaseView.showCardList(cardBean);
        }
    }
}
