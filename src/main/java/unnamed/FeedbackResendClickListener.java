/*
 * Dialog button handler that resends a feedback comment. It closes the dialog, submits the
 * comment's content with the outer activity's ticket id through its presenter, marks the comment
 * as sending and refreshes the detail adapter so the new status shows.
 */
package unnamed;

import com.kf5.sdk.ticket.ui.FeedBackDetailsActivity;

import android.support.v4.util.ArrayMap;

import com.kf5.sdk.system.widget.DialogBox;
import com.kf5.sdk.ticket.entity.Comment;
import com.kf5.sdk.ticket.entity.MessageStatus;
import com.kf5.sdk.ticket.ui.FeedBackDetailsActivity$2;

import java.util.Map;

public class FeedbackResendClickListener implements DialogBox.onClickListener {
    public final FeedBackDetailsActivity$2 owner;
    public final Comment comment;

    public FeedbackResendClickListener(FeedBackDetailsActivity$2 owner, Comment comment) {
        this.owner = owner;
        this.comment = comment;
    }

    @Override
    public void onClick(DialogBox dialogBox) {
        // Any exception is caught and printed, so a step that throws skips the steps after it,
        // while the dialog stays dismissed.
        try {
            dialogBox.dismiss();
            Map<String, String> params = new ArrayMap<>();
            params.put("content", comment.getContent());
            params.put("ticket_id", String.valueOf(owner.this$0.ticket_id));
            owner.this$0.presenter.replayTicket(params);
            comment.setMessageStatus(MessageStatus.SENDING);
            owner.this$0.mFeedBackDetailAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
