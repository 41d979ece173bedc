/*
 * On a long press of a left message, shows a copy popup with the message content run through
 * TextSpanUtils. The popup also gets a delete listener bound to this object only when the current
 * viewer may delete the message.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.belnevia.solrifen.plus.model.LeaveMsg;

/**
 * 拷贝 | 删除对话框
 */
public class LeaveMsgLongClickListener implements View.OnLongClickListener {

    public final LeaveMsgItemDelegate delegate;
    public final LeaveMsg leaveMsg;
    public final LinearLayout linearLayout;

    public LeaveMsgLongClickListener(LeaveMsgItemDelegate delegate, LeaveMsg leaveMsg, LinearLayout linearLayout){
        this.delegate = delegate;
        this.leaveMsg = leaveMsg;
        this.linearLayout = linearLayout;
    }

    @Override
    public boolean onLongClick(View view) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        CharSequence message = TextSpanUtils.toSpannable(leaveMsg.content);
        builder.append(message);

        // A missing userInfo falls back to an empty id for the two comparisons below.
        String userId = delegate.userInfo != null ? delegate.userInfo.id : "";
        // Delete is offered to managers, the message's owner or its commenter. Anyone else gets
        // the same popup with a null listener, so it can only copy.
        if (delegate.isManager || TextUtils.equals(userId, leaveMsg.userId) || TextUtils.equals(userId, leaveMsg.commenter.id)) {
            CopyPopWindowHelper.showCopyPopWindow(delegate.context, linearLayout, 1, null, builder.toString(), new LeaveMsgDeleteListener(this));
        } else {
            CopyPopWindowHelper.showCopyPopWindow(delegate.context, linearLayout, 1, null, builder.toString(), null);
        }
        // Returning false reports the long press as not consumed.
        return false;
    }
}
