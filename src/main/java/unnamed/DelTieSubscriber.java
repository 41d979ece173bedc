/*
 * Handles a delete request for an item at a list position: on success it tells the presenter's
 * view, if one is attached, to remove that position, and errors go to the base subscriber's
 * handling.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.expand.expandsticker.list.ExpandSickerContract;

public class DelTieSubscriber extends ApiErrorSubscriber<Object> {
        public final ExpandStickerPresenter presenter;
        public final int position;

        public DelTieSubscriber(ExpandStickerPresenter presenter, int position) {
            this.presenter = presenter;
            this.position = position;
        }

        @Override
        public void onError(Throwable t) {
            super.onError(t);
        }

        @Override
        public void onNextDo(Object result) {
            if (presenter.mBaseView != null)
                presenter.mBaseView.showDelTie(position);
        }
    }
