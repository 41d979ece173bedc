/*
 * Long-click handler for a leave-message row. It opens a copy popup for the message's content,
 * anchored at the row's expandable text view, using the delegate's context. A join-point
 * descriptor is built once at class load. Each long click wraps it in a join point and hands it to
 * the analytics aspect in a finally block, after the popup call, whether or not that call throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.model.LeaveMsg;
import com.belnevia.solrifen.spannable.ExpandTextView;

import org.aspectj.lang.JoinPoint;

public class LeaveMsgLongClickListener2 implements View.OnLongClickListener {

    // Join point handed to the analytics aspect after each long click
    public static JoinPoint.StaticPart longClickStaticPart = null;

    public final LeaveMsgItemDelegate2 delegate;
    public final ExpandTextView contentView;
    public final LeaveMsg leaveMsg;

    static {
        initStaticParts();
    }

    public LeaveMsgLongClickListener2(LeaveMsgItemDelegate2 delegate, ExpandTextView contentView, LeaveMsg leaveMsg) {
        this.delegate = delegate;
        this.contentView = contentView;
        this.leaveMsg = leaveMsg;
    }

    public static void initStaticParts() {
        AspectFactory factory = new AspectFactory("LeaveMsgItemViewDelegate.java", LeaveMsgLongClickListener2.class);
        longClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onLongClick", "com.belnevia.solrifen.user.homepage.leavemsg.adapter.LeaveMsgItemViewDelegate$4",
                "android.view.View", "v", "", "boolean"), 103);
    }

    @Override
    public boolean onLongClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(longClickStaticPart, this, this, v);
            try {
                // Only the context, the anchor view and the message text come from this row; the 0
                // and both nulls are passed unchanged on every press.
                CopyPopWindowHelper.showCopyPopWindow(LeaveMsgItemDelegate2.contextOf(this.delegate), this.contentView, 0, null, (this.leaveMsg).content, null);
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewLongClickAOP(joinPoint);
            }
            // true consumes the long press so the view does not also deliver a click; it is
            // returned only if the popup call and the aspect both complete.
            return true;
        } catch (Throwable throwable) {
            // Errors from the popup or the aspect pass through unwrapped, checked ones included.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
