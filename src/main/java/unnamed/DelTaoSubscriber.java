/*
 * Reports a successful delete back to the list view, passing the same TodayTao object that was
 * given at construction.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.CommonResult;
import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.plus.ui.todaytao.taomylist.TaoMyListContract;

/**
 * @类描述 删除淘回调
 */
public class DelTaoSubscriber extends ApiErrorSubscriber<CommonResult> {

    public final TaoMyListPresenter presenter;
    public final TodayTao tao;

    public DelTaoSubscriber(TaoMyListPresenter presenter, TodayTao tao) {
        this.presenter = presenter;
        this.tao = tao;
    }

    @Override
    public void onNextDo(CommonResult baseRespond) {
        // When the view reference is null, the success is dropped.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.delTaoSuccess(tao);
        }
    }
}
