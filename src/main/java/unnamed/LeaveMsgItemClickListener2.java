/*
 * Handles taps on leave-message rows in the detail fragment. It opens a comment dialog aimed at
 * the tapped message's user, under the fragment's current leave message. Long clicks return false,
 * so they are not consumed.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.plus.model.LeaveComment;
import com.belnevia.solrifen.plus.model.LeaveMsg;
import com.belnevia.solrifen.user.homepage.leavemsg.LeaveMsgDetailFragment;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

public class LeaveMsgItemClickListener2 implements MultiItemTypeAdapter.OnItemClickListener {
    public final LeaveMsgDetailFragment fragment;

    public LeaveMsgItemClickListener2(LeaveMsgDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Out-of-range positions, such as -1 or list.size(), are dropped before the list is
        // indexed.
        if (position < 0 || position >= this.fragment.list.size()) return;
        LeaveMsg message = this.fragment.list.get(position);
        // No dialog opens when the message's userId equals its commenter's id.
        if (TextUtils.equals(message.userId, message.commenter.id))  return;
        LeaveComment comment = new LeaveComment(this.fragment.leaveMsg.mediaId, this.fragment.leaveMsg.id, message.userId);
        MampUrlRouter.openCommentDialog(this.fragment.mActivity, comment);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
