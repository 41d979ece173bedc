/*
 * Handles a successful browse-record request by telling the presenter's view to show the result;
 * the payload is ignored, and nothing happens once the view is null.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.expand.home.ExpandHomeContract;

public class BrowseRecordSubscriber extends ApiErrorSubscriber<Object> {
    public final ExpandHomePresenter presenter;

    public BrowseRecordSubscriber(ExpandHomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Object o) {
        if (this.presenter.mBaseView != null) {
            this.presenter.mBaseView.showBrowsRecordResult();
        }
    }
}
