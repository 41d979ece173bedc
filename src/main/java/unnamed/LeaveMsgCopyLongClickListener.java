/*
 * Opens a copy popup over a reply's text when a leave-message reply view is long-pressed, and
 * reports the gesture to the click-tracking aspect. The reply delegate supplies the context, the
 * current user and the manager flag. The LeaveMsg supplies the content and the author ids. Only
 * the manager, the message's user or its commenter get a delete callback in the popup.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.model.LeaveMsg;

import org.aspectj.lang.JoinPoint;

public class LeaveMsgCopyLongClickListener implements View.OnLongClickListener {

    /**
     * Built once by preClinit in the static initializer and shared by all instances.
     */
    public static JoinPoint.StaticPart onLongClickStaticPart = null;

    public final LeaveMsgReplyDelegate replyDelegate;
    public final LeaveMsg leaveMsg;
    private final LinearLayout linearLayout;

    // join point used for long click tracking
    static {
        preClinit();
    }

    public LeaveMsgCopyLongClickListener(LeaveMsgReplyDelegate replyDelegate, LeaveMsg leaveMsg, LinearLayout linearLayout) {
        this.replyDelegate = replyDelegate;
        this.leaveMsg = leaveMsg;
        this.linearLayout = linearLayout;
    }

    public static void preClinit() {
        AspectFactory factory;
        onLongClickStaticPart = (factory = new AspectFactory("LeaveMsgDetailReplyItemViewDelegate.java", LeaveMsgCopyLongClickListener.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onLongClick",
                "com.belnevia.solrifen.user.homepage.leavemsg.adapter.LeaveMsgDetailReplyItemViewDelegate$3",
                "android.view.View", "view", "", "boolean"), 101);
    }

    @Override
    public boolean onLongClick(View view) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onLongClickStaticPart, this, this, view);
            try {

                // The content is converted to spannable form first, and only its plain string is
                // passed to the popup.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(TextSpanUtils.toSpannable(leaveMsg.content));

                // userId stays an empty string when the delegate returns no user info.
                String userId = "";
                if (LeaveMsgReplyDelegate.getUserInfo(replyDelegate) != null) {
                    userId = LeaveMsgReplyDelegate.getUserInfo(replyDelegate).id;
                }
                //管理员、留言者本人或评论者本人长按时带删除回调
                if (LeaveMsgReplyDelegate.isManager(replyDelegate) ||
                        TextUtils.equals(userId, leaveMsg.userId) || TextUtils.equals(userId, leaveMsg.commenter.id)) {

                    // CommentDeleteListener gets this listener, so it can reach the same delegate
                    // and message.
                    CopyPopWindowHelper.showCopyPopWindow(LeaveMsgReplyDelegate.getContext(replyDelegate), linearLayout, 1, null,
                            spannableStringBuilder.toString(),
                            new CommentDeleteListener(this));
                } else {
                    // The same popup, but with a null callback, so no delete action is wired for
                    // other users.
                    CopyPopWindowHelper.showCopyPopWindow(LeaveMsgReplyDelegate.getContext(replyDelegate), linearLayout, 1, null,
                            spannableStringBuilder.toString(),
                            null);
                }
            } finally {
                // Runs in finally, so the long click is tracked even when building or showing the
                // popup throws.
                ViewOnClickListenerAspectj.aspectOf().onViewLongClickAOP(point);
            }
            // Returning false leaves the long press unconsumed in Android's listener contract.
            return false;
        } catch (Throwable throwable) {
            // The generic cast in rethrow passes the caught Throwable on without wrapping it.
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
