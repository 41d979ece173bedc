/*
 * Shows the result of a sticker detail request on the presenter's view: the loaded imprint on
 * success, or null on failure.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.detail.ExpandStickerDetailContract;

public class ExpandStickerDetailCallback extends ApiErrorSubscriber<Imprint> {

    public final ExpandStickerDetailPresenter presenter;

    public ExpandStickerDetailCallback(ExpandStickerDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Imprint imprint) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showExpandStickerDetail(imprint);
        }
    }

    @Override
    public void onError(Throwable t) {
        // On failure the base class handles the error first, then the view gets null in place of
        // an imprint. showExpandStickerDetail must therefore accept null.
        super.onError(t);
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showExpandStickerDetail(null);
        }
    }
}
