/*
 * Handles a TodayTao detail request, passing the result to the presenter's view only while that
 * view is attached.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.TodayTao;

public class TaoDetailSubscriber extends ApiErrorSubscriber<TodayTao> {
    public final TaoDetailPresenter presenter;

    public TaoDetailSubscriber(TaoDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(TodayTao taoDetail) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showTaoDetail(taoDetail);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The base handler runs first, even when the view is already gone.
        super.onError(e);
        if (presenter.mBaseView == null) {
            return;
        }
        // Messages are compared ignoring case against two fixed code-and-text messages, 6110 and
        // 6111, each mapped to its own view state; any other error alerts and shows a null detail.
        if ("6110,你的学校暂未开通今日淘服务".equalsIgnoreCase(e.getMessage())){
          presenter.mBaseView.showTaoNotEnable();
        } else if ("6111,该商品不在本校售卖哦".equalsIgnoreCase(e.getMessage())){
          presenter.mBaseView.showTaoNotSell();
        } else {
          alertApiErrorMsg(presenter.mBaseView, e);
          presenter.mBaseView.showTaoDetail(null);
        }

    }
}
