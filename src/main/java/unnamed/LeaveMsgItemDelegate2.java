/*
 * Binds one LeaveMsg row of a comment list. isForViewType accepts every message, and convert fills
 * the avatar, name, branch, content and time, plus the nested reply list when there is one,
 * attaching separate click and long-click listeners to each part. Those listener classes get this
 * delegate and read its state through the static accessors contextOf, isManagerOf, userInfoOf and
 * mediaIdOf, and open the confirm dialog through invokeShowDeleteDialog. The manager flag comes
 * from outside through setManager.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.model.LeaveMsg;
import com.belnevia.solrifen.spannable.ExpandTextView;
import com.belnevia.solrifen.spannable.LeaveMsgListView;
import com.belnevia.solrifen.user.widget.DialogUtils;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.List;

public class LeaveMsgItemDelegate2 implements ItemViewDelegate<LeaveMsg> {
    public Context context;
    public boolean isManager;
    public String mediaId;
    /**
     * Read once in the constructor from SystemManager, so it holds whatever login info existed
     * when the delegate was built.
     */
    public LoginUserInfo userInfo;

    public LeaveMsgItemDelegate2(Context context, String mediaId) {
        this.context = context;
        this.mediaId = mediaId;
        this.userInfo = SystemManager.getInstance().getLoginUserInfo();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_leave_msg_item;
    }

    @Override
    public boolean isForViewType(LeaveMsg leaveMsg, int position) {
        // Always true, so in a multi-type adapter this delegate takes every LeaveMsg at every
        // position.
        return true;
    }

    @Override
    public boolean isDefault() {
        return false;
    }

    @Override
    public void convert(ViewHolder holder, final LeaveMsg leaveMsg, final int position) {
        UserSimple commenter = leaveMsg.commenter;
        // With a null commenter, none of the avatar, text, reply list or button views are bound or
        // given listeners; only the see-all-replies label below is still set.
        if (commenter != null) {
            holder.loadRoundImage(commenter.avatar, R.id.user_head_icon, "", "");
            holder.setOnClickListener(R.id.user_head_icon, new LeaveMsgClickListener2(this, leaveMsg));
            holder.setText(R.id.user_name, commenter.alias);
            holder.setOnClickListener(R.id.user_name, new LeaveMsgReplyClickListener2(this, leaveMsg));
            holder.setText(R.id.user_colleage, commenter.branchName);
            // The same ExpandTextView is handed to the long-click listener so that the listener
            // can work on the view that shows the content.
            ExpandTextView expandTextView = (ExpandTextView) holder.getView(R.id.user_head_content);
            holder.setExpandAtText(R.id.user_head_content, leaveMsg.content);
            holder.setOnClickListener(R.id.user_head_content, new LeaveMsgReplyClickListener3(this, leaveMsg));
            holder.setOnLongClickListener(R.id.user_head_content, new LeaveMsgLongClickListener2(this, expandTextView, leaveMsg));
            holder.setText(R.id.user_time, leaveMsg.createTimeStr);
            List<LeaveMsg> childComments = leaveMsg.getChildComments();
            // With no replies, the triangle and circle background are hidden, and comment_list
            // gets no new data or listeners.
            if (ListUtils.isEmpty(childComments)) {
                holder.setVisible(R.id.triangle, false);
                holder.setVisible(R.id.circle_bg, false);
            } else {
                holder.setVisible(R.id.triangle, true);
                holder.setVisible(R.id.circle_bg, true);
                LeaveMsgListView leaveMsgListView = (LeaveMsgListView) holder.getView(R.id.comment_list);
                leaveMsgListView.setDatas(childComments);
                // The reply listeners get both the reply list and the parent message, so a tapped
                // reply can be matched to its parent.
                leaveMsgListView.setOnItemClickListener(new LeaveMsgClickListener3(this, childComments, leaveMsg));
                leaveMsgListView.setOnItemLongClickListener(new LeaveMsgLongClickListener3(this, leaveMsg));
            }
            holder.setOnClickListener(R.id.user_done, new LeaveCommentClickListener(this, leaveMsg));
        }
        // The see-all label appears from 6 replies upward. For example, a count of 6 shows it with
        // "(6)" and a count of 5 hides it. The count is childCommentCount, not the size of the
        // list bound above.
        if (leaveMsg.childCommentCount >= 6) {
            holder.setVisible(R.id.find_all_comment, true);
            holder.setText(R.id.find_all_comment, "查看全部回复(" + leaveMsg.childCommentCount + ")");
            // Returning here skips the hide call that follows, which runs only for counts below 6.
            return;
        }
        holder.setVisible(R.id.find_all_comment, false);
    }

    public void setManager(boolean isManager) {
        this.isManager = isManager;
    }

    /**
     * Builds a fullscreen confirm dialog and shows nothing if DialogUtils returns null. Cancel
     * gets DismissDialogClickListener9 and confirm gets DeleteLeaveMsgClickListener, and both are
     * given the dialog. The confirm listener also gets the message and a commentId that is passed
     * separately, so it can differ from the message's own id.
     */
    public final void showDeleteDialog(LeaveMsg leaveMsg, long commentId) {
        Dialog dialog = DialogUtils.createFullscreenDialog(this.context, R.layout.layout_confirm_dialog);
        if (dialog != null) {
            TextView confirmMessage = (TextView) dialog.findViewById(R.id.confirm_message);
            confirmMessage.getPaint().setFakeBoldText(true);
            TextView btnCancel = (TextView) dialog.findViewById(R.id.confirm_cancel);
            TextView btnSure = (TextView) dialog.findViewById(R.id.confirm_go);
            btnSure.getPaint().setFakeBoldText(true);
            btnCancel.setText(UIUtils.getString(R.string.maker_cancel));
            btnSure.setText(UIUtils.getString(R.string.maker_sure));
            confirmMessage.setText(UIUtils.getString(R.string.classmate_del_this_comment));
            btnCancel.setOnClickListener(new DismissDialogClickListener9(this, dialog));
            btnSure.setOnClickListener(new DeleteLeaveMsgClickListener(this, dialog, leaveMsg, commentId));
            dialog.show();
        }
    }

    /**
     * Static accessors through which the separate listener classes read this delegate's fields.
     */
    public static Context contextOf(LeaveMsgItemDelegate2 delegate) {
        return delegate.context;
    }

    public static boolean isManagerOf(LeaveMsgItemDelegate2 delegate) {
        return delegate.isManager;
    }

    public static LoginUserInfo userInfoOf(LeaveMsgItemDelegate2 delegate) {
        return delegate.userInfo;
    }

    public static String mediaIdOf(LeaveMsgItemDelegate2 delegate) {
        return delegate.mediaId;
    }

    /**
     * Lets the listener classes open the delete dialog for a given message and comment id.
     */
    public static void invokeShowDeleteDialog(LeaveMsgItemDelegate2 delegate, LeaveMsg leaveMsg, long commentId) {
        delegate.showDeleteDialog(leaveMsg, commentId);
    }
}
