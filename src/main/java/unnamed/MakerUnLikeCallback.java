package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailContract;

/**
 * A like taken back: the detail view shows the product as not liked.
 */
public class MakerUnLikeCallback extends ApiErrorSubscriber<Object> {
    public final MakerDetailPresenter presenter;

    public MakerUnLikeCallback(MakerDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Object result) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showPraiseResult("UNDO");
        }
    }
}
