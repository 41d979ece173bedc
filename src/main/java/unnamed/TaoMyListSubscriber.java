/*
 * Passes a loaded list of the user's items to the presenter's view, if the view is still attached.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.plus.ui.todaytao.taomylist.TaoMyListContract;

import java.util.List;

public class TaoMyListSubscriber extends ApiErrorSubscriber<List<TodayTao>> {
    public final TaoMyListPresenter presenter;

    public TaoMyListSubscriber(TaoMyListPresenter taoMyListPresenter) {
        this.presenter = taoMyListPresenter;
    }

    @Override
    public void onNextDo(List<TodayTao> list) {
        // With no view attached, the result is dropped and nothing is shown.
        if (this.presenter.mBaseView != null) {
            this.presenter.mBaseView.showMyTaoList(list);
        }
    }
}
