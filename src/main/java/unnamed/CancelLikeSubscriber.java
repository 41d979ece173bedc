/*
 * Reports the outcome of cancelling a like on an Imprint to the sticker-detail presenter's view,
 * always together with the item given at construction. A failure is reported as a null result,
 * after the inherited error handling has run.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.detail.ExpandStickerDetailContract;

public class CancelLikeSubscriber extends ApiErrorSubscriber<Object> {
        public final Imprint item;

        public final ExpandStickerDetailPresenter presenter;

    public CancelLikeSubscriber(ExpandStickerDetailPresenter presenter, Imprint item) {
            this.presenter = presenter;
            this.item = item;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (presenter.mBaseView != null) {
                presenter.mBaseView.showCancelLikeNoteResult(null, item);
            }
        }

        @Override
        public void onNextDo(Object result) {
            if (presenter.mBaseView != null) {
                presenter.mBaseView.showCancelLikeNoteResult(result, item);
            }
        }
    }
