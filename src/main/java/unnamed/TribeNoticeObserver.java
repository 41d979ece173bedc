/*
 * Passes a successfully loaded list of tribe notices to the presenter's view.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.TribeNotice;
import com.belnevia.solrifen.plus.ui.tribenotice.TribeNoticeContract;

import java.util.List;

public class TribeNoticeObserver extends ApiErrorSubscriber<List<TribeNotice>> {
    public final TribeNoticePresenter presenter;

    public TribeNoticeObserver(TribeNoticePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<TribeNotice> result) {
        // The view is called directly, so mBaseView must be set when a result arrives.
        presenter.mBaseView.showTribeNotice(result);
    }
}
