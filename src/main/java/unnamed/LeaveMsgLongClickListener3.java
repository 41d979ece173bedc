/*
 * Handles a long press on a reply inside a comment's reply list. After an auth check it looks up
 * the reply by index in childComments and opens a copy popup with the reply text. A
 * LeaveMsgDeleteListener2 for that reply is passed to the popup only when the delegate reports a
 * manager, or when the viewer's id equals the reply's userId or its commenter's id. Otherwise the
 * listener argument is null.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.plus.model.LeaveMsg;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.spannable.LeaveMsgListView;

import java.util.List;

public class LeaveMsgLongClickListener3 implements LeaveMsgListView.OnItemLongClickListener {
    public final LeaveMsgItemDelegate2 delegate;
    public final LeaveMsg leaveMsg;

    public LeaveMsgLongClickListener3(LeaveMsgItemDelegate2 delegate, LeaveMsg leaveMsg) {
        this.delegate = delegate;
        this.leaveMsg = leaveMsg;
    }

    @Override
    public void onItemLongClick(int index, View view, LeaveMsgListView parent) {
        // When requireAuthOnTop returns true the press is ignored.
        if (LoginV6Helper.requireAuthOnTop()) {
            return;
        }
        List<LeaveMsg> list = leaveMsg.childComments;
        // An empty reply list or a null entry at index ends handling without showing a popup.
        if (ListUtils.isEmpty(list)) return;
        final LeaveMsg reply = list.get(index);
        if (reply == null) {
            return;
        }
        SpannableStringBuilder content = new SpannableStringBuilder();
        // The reply text passes through TextSpanUtils.toSpannable and is handed to the popup as a
        // plain string.
        content.append(TextSpanUtils.toSpannable(reply.content));
        // With no user info, userId is empty, which matches only a reply whose userId or commenter
        // id is also empty.
        String userId = LeaveMsgItemDelegate2.userInfoOf(delegate) != null ? LeaveMsgItemDelegate2.userInfoOf(delegate).id : "";
        if (LeaveMsgItemDelegate2.isManagerOf(delegate) || TextUtils.equals(userId, reply.userId) || TextUtils.equals(userId, reply.commenter.id)) {
            CopyPopWindowHelper.showCopyPopWindow(LeaveMsgItemDelegate2.contextOf(delegate),
                    view, 1, parent, content.toString(),
                    new LeaveMsgDeleteListener2(this, reply));
        } else {
            CopyPopWindowHelper.showCopyPopWindow(LeaveMsgItemDelegate2.contextOf(delegate),
                    view, 1, parent, content.toString(), null);
        }
    }
}
