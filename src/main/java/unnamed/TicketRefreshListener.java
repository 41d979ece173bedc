/*
 * Reacts to ticket updates for the feedback list activity: refreshTicket starts a refresh on the
 * activity's refresh layout, and updateCommentId records a new last comment id on the matching
 * ticket in the activity's list.
 */
package unnamed;

import com.kf5.sdk.ticket.entity.Requester;
import com.kf5.sdk.ticket.receiver.TicketReceiver;
import com.kf5.sdk.ticket.ui.LookFeedBackActivity;

import java.util.Iterator;

/**
 * 刷新事件
 */
public class TicketRefreshListener implements TicketReceiver.RefreshTicketListener {

    public final LookFeedBackActivity activity;

    public TicketRefreshListener(LookFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void refreshTicket() {
        activity.mRefreshLayout.startRefresh();
    }

    @Override
    public void updateCommentId(int ticketId, int commentId) {
        Iterator<Requester> iterator = activity.mList
                .iterator();
        while (iterator.hasNext()) {
            Requester data = iterator.next();
            // Updates the first entry whose id matches and whose stored last comment id differs,
            // then stops; a commentId of 0 never changes anything.
            if (data.getId() == ticketId
                    && commentId != 0
                    && data.getLast_comment_id() != commentId) {
                data.setLast_comment_id(commentId);
                break;
            }
        }
    }
}
