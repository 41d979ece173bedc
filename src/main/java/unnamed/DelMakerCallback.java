package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.makermylist.my.MakerMyListContract;

/**
 * Result of deleting one of the user's maker products, with the server's message on failure.
 */
public class DelMakerCallback extends ApiErrorSubscriber<Object> {
    public final MakerMyListPresenter presenter;
    public final String productId;

    public DelMakerCallback(MakerMyListPresenter presenter, String productId) {
        this.presenter = presenter;
        this.productId = productId;
    }

    @Override
    public void onNextDo(Object result) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showDelMakerResult(productId, true, "");
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showDelMakerResult(productId, false, getApiErrorMsg(e));
        }
    }
}
