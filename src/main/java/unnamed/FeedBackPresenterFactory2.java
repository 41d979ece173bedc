/*
 * Supplies the feedback detail screen's presenter: each create call builds a new
 * TicketDetailPresenter around the ticket-detail use case from UseCaseFactory.
 */
package unnamed;

import com.kf5.sdk.system.mvp.presenter.PresenterFactory;
import com.kf5.sdk.ticket.ui.FeedBackDetailsActivity;

public class FeedBackPresenterFactory2 implements PresenterFactory<TicketDetailPresenter> {
    public final FeedBackDetailsActivity feedBackDetailsActivity;

    public FeedBackPresenterFactory2(FeedBackDetailsActivity feedBackDetailsActivity) {
        this.feedBackDetailsActivity = feedBackDetailsActivity;
    }

    @Override
    public TicketDetailPresenter create() {
        return new TicketDetailPresenter(UseCaseFactory.createTicketDetailCase());
    }
}
