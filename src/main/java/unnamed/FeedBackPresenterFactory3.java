/*
 * Supplies a new FeedBackPresenter built on the use case from UseCaseFactory.createTertiaryCase
 * each time create is called; the stored activity plays no part in creation.
 */
package unnamed;

import com.kf5.sdk.system.mvp.presenter.PresenterFactory;
import com.kf5.sdk.ticket.ui.LookFeedBackActivity;

public class FeedBackPresenterFactory3 implements PresenterFactory<FeedBackPresenter> {
    public final LookFeedBackActivity activity;

    public FeedBackPresenterFactory3(LookFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public FeedBackPresenter create() {
        return new FeedBackPresenter(UseCaseFactory.createTertiaryCase());
    }
}
