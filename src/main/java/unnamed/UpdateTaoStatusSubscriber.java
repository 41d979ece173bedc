package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailContract;

/**
 * A listing put on or taken off the shelf: the detail view is told the new status.
 */
public class UpdateTaoStatusSubscriber extends ApiErrorSubscriber<Object> {
    public final TaoDetailPresenter presenter;
    public final String status;

    public UpdateTaoStatusSubscriber(TaoDetailPresenter presenter, String status) {
        this.presenter = presenter;
        this.status = status;
    }

    @Override
    public void onNextDo(Object result) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showStatusResult(status);
        }
    }

    @Override
    public void onError(Throwable e) {
        alertApiErrorMsg(presenter.mBaseView, e);
    }
}
