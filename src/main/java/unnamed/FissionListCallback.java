/*
 * Passes a loaded imprint list to the sticker presenter's view for display, and drops it when the
 * view is null so a late result does nothing.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.list.ExpandSickerContract;

import java.util.List;

public class FissionListCallback extends ApiErrorSubscriber<List<Imprint>> {
        public final ExpandStickerPresenter presenter;

        public FissionListCallback(ExpandStickerPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onNextDo(List<Imprint> imprintList ) {
            if (presenter.mBaseView != null) {
                presenter.mBaseView.showFissionList(imprintList);
            }
        }
    }
