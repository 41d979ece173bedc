package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.model.LeaveMsg;
import com.belnevia.solrifen.spannable.ExpandTextViewForFreshCommentItem;
import com.belnevia.solrifen.user.widget.DialogUtils;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * Handles top-level messages: items with a commenter and no commentee. Items with a commentee are
 * left for other view types.
 */
public class LeaveMsgItemDelegate implements ItemViewDelegate<LeaveMsg> {

    public Activity context;
    public LoginUserInfo userInfo;
    public boolean isManager;
    public long parentId;

    public LeaveMsgItemDelegate(Activity context, long mid) {
        this.context = context;
        // Login info is read once, at construction. A later change of user is not seen by this
        // delegate.
        userInfo = SystemManager.getInstance().getLoginUserInfo();
        parentId = mid;
    }

    public void setManager(boolean manager) {
        isManager = manager;
    }

    @Override
    public boolean isDefault() {
        return false;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_leave_msg_detail_item;
    }

    @Override
    public boolean isForViewType(LeaveMsg item, int position) {
        // A null item or a null commenter is never claimed by this delegate.
        if (item != null) {
            UserSimple commenter = item.commenter;
            UserSimple commentee = item.commentee;
            if (commenter != null && commentee == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void convert(ViewHolder holder, LeaveMsg item, int position) {
        final UserSimple commenter = item.commenter;

        // Without a commenter nothing is bound, so the row keeps whatever its views already
        // showed.
        if (commenter != null) {
            //头像
            holder.loadRoundImage(commenter.avatar, R.id.comment_user_icon, commenter.getUserRole(), "");
            holder.setOnClickListener(R.id.comment_user_icon, new LeaveMsgUserClickListener(this, commenter));

            //名字
            String name = TextUtils.equals(SystemManager.getInstance().getUserId(), commenter.getId()) ? "我" : commenter.getDisplayName();

            // The viewer's own messages get the fixed label instead of the display name. The match
            // is by user id.
            holder.setText(R.id.comment_user_name, name);
            holder.setOnClickListener(R.id.comment_user_name, new LeaveMsgClickListener(this, commenter));

            //时间
            holder.setText(R.id.comment_time, item.createTimeStr);

            //内容
            ExpandTextViewForFreshCommentItem expandTextView = (ExpandTextViewForFreshCommentItem) holder.getView(R.id.comment_content);

            SpannableString spannableString = new SpannableString(item.content);

            // Both span passes edit this one SpannableString in place, so they must run before
            // setText.
            TextSpanUtils.applyTopicSpans(spannableString);
            TextSpanUtils.applyEmojiSpans(spannableString);

            expandTextView.setText(spannableString, false);

            LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.linear_leave_msg_detail_item);
            // A long press anywhere on the row builds the listener with this item and the row's
            // layout.
            linearLayout.setOnLongClickListener(new LeaveMsgLongClickListener(this, item, linearLayout));
        }
    }

    /**
     * Does nothing if the dialog cannot be created. Cancel only dismisses. Confirm is handled by
     * CommentViewHolder, which gets the dialog and the item.
     */
    public final void showDeleteDialog(LeaveMsg item) {
        Dialog dialog = DialogUtils.createFullscreenDialog(context, R.layout.layout_confirm_dialog);
        if (dialog != null) {
            TextView mMessage = (TextView) dialog.findViewById(R.id.confirm_message);
            mMessage.getPaint().setFakeBoldText(true);

            TextView mCancel = (TextView) dialog.findViewById(R.id.confirm_cancel);
            TextView mComplete = (TextView) dialog.findViewById(R.id.confirm_go);
            mComplete.getPaint().setFakeBoldText(true);

            mCancel.setText(UIUtils.getString(R.string.maker_cancel));
            mComplete.setText(UIUtils.getString(R.string.maker_sure));

            mMessage.setText(UIUtils.getString(R.string.classmate_del_this_comment));

            mCancel.setOnClickListener(new DismissDialogClickListener(this, dialog));

            mComplete.setOnClickListener(new CommentViewHolder(this, dialog, item));
            dialog.show();
        }
    }

    /**
     * Static accessors exposing this delegate's context, login info, manager flag, parentId and
     * delete dialog to other classes.
     */
    public static Activity contextOf(LeaveMsgItemDelegate delegate) {
        return delegate.context;
    }

    public static LoginUserInfo userInfoOf(LeaveMsgItemDelegate delegate) {
        return delegate.userInfo;
    }

    public static boolean isManager(LeaveMsgItemDelegate delegate) {
        return delegate.isManager;
    }

    public static void showDeleteDialogFor(LeaveMsgItemDelegate delegate, LeaveMsg leaveMsg) {
        delegate.showDeleteDialog(leaveMsg);
    }

    public static long parentIdOf(LeaveMsgItemDelegate delegate) {
        return delegate.parentId;
    }
}
