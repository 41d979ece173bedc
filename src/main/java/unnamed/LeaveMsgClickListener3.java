/*
 * Handles a tap on one entry in a leave-message list. After the auth check, it opens a comment
 * dialog addressed to the tapped entry's author under the parent message.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.plus.model.LeaveComment;
import com.belnevia.solrifen.plus.model.LeaveMsg;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.spannable.LeaveMsgListView;

import java.util.List;

public class LeaveMsgClickListener3 implements LeaveMsgListView.OnItemClickListener {

    public final LeaveMsgItemDelegate2 delegate;
    public final List items;
    public final LeaveMsg leaveMsg;

    public LeaveMsgClickListener3(LeaveMsgItemDelegate2 delegate, List items, LeaveMsg leaveMsg) {
        this.delegate = delegate;
        this.items = items;
        this.leaveMsg = leaveMsg;
    }

    @Override
    public void onItemClick(int position) {
        if (LoginV6Helper.requireAuthOnTop()) {
            return;
        }

        // position indexes this listener's own items list and must be within its bounds. A null
        // entry ends the tap.
        LeaveMsg msg = (LeaveMsg) items.get(position);

        if (msg == null) {
            return;
        }

        // no reply to the current user's own message
        if (TextUtils.equals(msg.userId, LeaveMsgItemDelegate2.userInfoOf(delegate).id)) {
            return;
        }

        // The comment carries the delegate's media id, the parent leaveMsg's id and the tapped
        // entry's user id. The reply is filed under the parent while naming the tapped author.
        LeaveComment leaveComment = new LeaveComment(LeaveMsgItemDelegate2.mediaIdOf(delegate), leaveMsg.id, msg.userId);
        MampUrlRouter.openCommentDialog(LeaveMsgItemDelegate2.contextOf(delegate), leaveComment);
    }

}
