/*
 * API subscriber that hands a successfully loaded list of today's tao items to the presenter's
 * view.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.plus.ui.todaytao.taolist.TaoListContract;

import java.util.List;

public class TaoListSubscriber2 extends ApiErrorSubscriber<List<TodayTao>> {
    public final TaoListPresenter presenter;

    public TaoListSubscriber2(TaoListPresenter presenter) {
        this.presenter=presenter;
    }
    @Override
    public void onNextDo(List<TodayTao> list) {
        // A null view drops the result without error.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showTaoList(list);
        }
    }

}
