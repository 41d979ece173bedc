/*
 * Timer job that, when it fires, casts the activity's presenter to TicketFeedBackPresenter and
 * passes it the stored map to create a ticket.
 */
package unnamed;

import com.kf5.sdk.ticket.ui.FeedBackActivity;

import java.util.Map;
import java.util.TimerTask;

public class CreateTicketTask extends TimerTask {
    public final FeedBackActivity activity;
    public final Map map;

    public CreateTicketTask(FeedBackActivity activity, Map map) {
        this.activity = activity;
        this.map = map;
    }

    @Override
    public void run() {
        ((TicketFeedBackPresenter) this.activity.presenter).createTicket(this.map);
    }
}
