package unnamed;

import com.belnevia.solrifen.plus.ui.expand.expandsticker.detail.ExpandStickerDetailContract;

/**
 * Tells the note detail view whether deleting the note worked.
 */
public class DelExpandTieCallback extends ApiErrorSubscriber<Object> {
    public final ExpandStickerDetailPresenter presenter;

    public DelExpandTieCallback(ExpandStickerDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Object result) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showDelTieResult(true);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showDelTieResult(false);
        }
    }
}
