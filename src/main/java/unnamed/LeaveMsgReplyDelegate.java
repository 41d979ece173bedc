/*
 * Renders reply rows in a leave-message list as one delegate of a multi-type recycler adapter.
 * isForViewType claims a message only when it has both a commenter and a commentee, and convert
 * binds avatar, name, time and content, adding click listeners for avatar and name and a
 * long-press copy listener. Those listener classes and the delete-dialog listeners read this
 * delegate's state through the static accessors. showDeleteDialog builds the confirm dialog whose
 * confirm button hands the dialog and message to LeaveMsgDeleteClickListener.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.model.LeaveMsg;
import com.belnevia.solrifen.user.widget.DialogUtils;
import com.belnevia.solrifen.user.widget.LeaveMsgReplyView;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class LeaveMsgReplyDelegate implements ItemViewDelegate<LeaveMsg> {

    public Activity context;
    /**
     * Login info is read once in the constructor, so a later login change is not seen by this
     * delegate.
     */
    public LoginUserInfo userInfo;
    /**
     * Id of the parent message, exposed to listeners through getParentId.
     */
    public long parentId;
    //是否是管理员模式
    public boolean isManager;

    public LeaveMsgReplyDelegate(Activity context, long parentId) {
        this.context = context;
        userInfo = SystemManager.getInstance().getLoginUserInfo();
        this.parentId = parentId;
    }

    /**
     * Static accessors let the separate listener classes read this delegate's fields.
     */
    public static Activity getContext(LeaveMsgReplyDelegate delegate) {
        return delegate.context;
    }

    public static LoginUserInfo getUserInfo(LeaveMsgReplyDelegate delegate) {
        return delegate.userInfo;
    }

    public static boolean isManager(LeaveMsgReplyDelegate delegate) {
        return delegate.isManager;
    }

    public static long getParentId(LeaveMsgReplyDelegate delegate) {
        return delegate.parentId;
    }

    //是否是管理员模式
    public void setManager(boolean manager) {
        isManager = manager;
    }

    /**
     * Static forwarder that listener classes use to open the delete confirmation.
     */
    public static void showDeleteDialog(LeaveMsgReplyDelegate delegate, LeaveMsg bean) {
        delegate.showDeleteDialog(bean);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_leave_msg_detail_reply_item;
    }

    @Override
    public boolean isForViewType(LeaveMsg item, int position) {
        // Null items and rows lacking a commenter or a commentee are left to other delegates.
        return item != null && item.commenter != null && item.commentee != null;
    }

    @Override
    public void convert(ViewHolder holder, LeaveMsg item, int position) {
        UserSimple user = item.commenter;
        // isForViewType already excludes a null commenter, so this check only guards direct calls.
        if (user != null) {
            holder.loadRoundImage(user.avatar, R.id.reply_user_icon, user.getUserRole(), "");
            // The viewer's own replies are labelled 我 instead of the display name.
            String userName = TextUtils.equals(SystemManager.getInstance().getUserId(), user.getId()) ? "我" : user
                    .getDisplayName();
            holder.setOnClickListener(R.id.reply_user_icon, new LeaveMsgReplyClickListener(this, user));
            holder.setText(R.id.reply_user_name, userName);
            holder.setOnClickListener(R.id.reply_user_name, new NameClickListener(this, user));
            holder.setText(R.id.reply_time, item.createTimeStr);
            LeaveMsgReplyView replyView = holder.getView(R.id.reply_content);
            replyView.setBean(item);

            //长按复制
            LinearLayout copyLayout = (LinearLayout) holder.getView(R.id.linear_leave_msg_detail_reply_item);
            // The long-press copy listener gets both the message and the layout it is anchored to.
            copyLayout.setOnLongClickListener(new LeaveMsgCopyLongClickListener(this, item, copyLayout));
        }
    }

    @Override
    public boolean isDefault() {
        return false;
    }

    //删除回复
    public final void showDeleteDialog(LeaveMsg bean) {
        // Nothing is shown if the dialog could not be created.
        Dialog dialog = DialogUtils.createFullscreenDialog(context, R.layout.layout_confirm_dialog);
        if (dialog != null) {
            TextView confirmMessage = dialog.findViewById(R.id.confirm_message);
            confirmMessage.getPaint().setFakeBoldText(true);

            TextView confirmCancel = dialog.findViewById(R.id.confirm_cancel);

            TextView confirmGo = dialog.findViewById(R.id.confirm_go);
            // Message and confirm texts are drawn fake-bold; the cancel text stays plain.
            confirmGo.getPaint().setFakeBoldText(true);

            confirmCancel.setText(UIUtils.getString(R.string.maker_cancel));
            confirmGo.setText(UIUtils.getString(R.string.maker_sure));
            confirmMessage.setText(UIUtils.getString(R.string.classmate_del_this_comment));

            //关闭对话框
            confirmCancel.setOnClickListener(new DismissDialogClickListener5(this, dialog));

            //删除
            confirmGo.setOnClickListener(new LeaveMsgDeleteClickListener(this, dialog, bean));
            dialog.show();
        }
    }
}
