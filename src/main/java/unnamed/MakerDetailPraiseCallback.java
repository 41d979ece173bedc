package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailContract;

/**
 * Subscriber for a praise request from MakerDetailPresenter: errors are shown through
 * alertApiErrorMsg on the presenter's view, and each success shows the praise result "DO" there.
 */
public class MakerDetailPraiseCallback extends ApiErrorSubscriber<Object> {
    public final MakerDetailPresenter presenter;

    public MakerDetailPraiseCallback(MakerDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        alertApiErrorMsg(this.presenter.mBaseView, e);
    }

    @Override
    public void onNextDo(Object resultBean) {
        this.presenter.mBaseView.showPraiseResult("DO");
    }

}
