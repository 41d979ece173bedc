/*
 * Factory that supplies the feedback screen's presenter, built on a feedback use case from
 * UseCaseFactory.
 */
package unnamed;

import com.kf5.sdk.system.mvp.presenter.PresenterFactory;
import com.kf5.sdk.ticket.ui.FeedBackActivity;

public class FeedBackPresenterFactory implements PresenterFactory<TicketFeedBackPresenter> {

    public final FeedBackActivity activity;

    public FeedBackPresenterFactory(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public TicketFeedBackPresenter create() {
        // Each call returns a new presenter; the stored activity is not used here.
        return new TicketFeedBackPresenter(UseCaseFactory.createTicketFeedBackCase());
    }
}
