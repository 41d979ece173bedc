/*
 * Applies a reply request's result to the matching leave message in the fragment's list. It
 * adjusts that message's child comment count, replaces its child comments and refreshes the
 * wrapped adapter.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.LeaveMsg;
import com.belnevia.solrifen.user.homepage.leavemsg.LeaveMsgFragment;

import java.util.List;

public class LeaveMsgReplySubscriber extends ApiErrorSubscriber<List<LeaveMsg>> {
    public final boolean increment;
    public final LeaveMsgFragment fragment;
    public final long id;

    public LeaveMsgReplySubscriber(LeaveMsgFragment fragment, long id, boolean increment) {
        this.fragment = fragment;
        this.id = id;
        this.increment = increment;
    }

    @Override
    public void onNextDo(List<LeaveMsg> list) {
        // Searches by id. A message that is not found leaves the list unchanged and triggers no
        // refresh.
        for (LeaveMsg leaveMsg : fragment.list) {
            if (leaveMsg.id != id) {
                continue;
            }
            if (increment) {
                leaveMsg.childCommentCount++;
            } else {
                leaveMsg.childCommentCount--;
            }
            // The returned list replaces the child comments outright instead of being merged into
            // them.
            leaveMsg.childComments = list;
            fragment.headerAndFooterWrapper.notifyDataSetChanged();
            // Stops at the first match, so only one entry is updated even if ids repeat.
            break;
        }
    }
}
