/*
 * Calls the LeaveMsgReplyView's onItemClickListener only when the view's mCircleMovementMethod
 * reports selectable and a listener is set. The static initializer builds the join-point
 * descriptor once per class. Each click wraps that descriptor with the clicked view, and the
 * finally block passes it to the analytics aspect whether the item listener ran, was skipped or
 * threw.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.user.widget.LeaveMsgReplyView;

import org.aspectj.lang.JoinPoint;

public class LeaveMsgReplyClickListener4 implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final LeaveMsgReplyView leaveMsgReplyView;

    public static void initJoinPoints() {
        AspectFactory aspectFactory = new AspectFactory("LeaveMsgReplyView.java", LeaveMsgReplyClickListener4.class);
        onClickStaticPart = aspectFactory.makeStaticPart("method-execution", aspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.widget.LeaveMsgReplyView$1", "android.view.View", "v", "", "void"), 151);
    }

    static {
        initJoinPoints();
    }

    public LeaveMsgReplyClickListener4(LeaveMsgReplyView leaveMsgReplyView) {
        this.leaveMsgReplyView = leaveMsgReplyView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        JoinPoint proceedingJoinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
        try {
            // When getSelectable returns false, the click is dropped even if a listener is set.
            if (leaveMsgReplyView.mCircleMovementMethod.getSelectable() && leaveMsgReplyView.onItemClickListener != null) {
                leaveMsgReplyView.onItemClickListener.onItemClick();
            }
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(proceedingJoinPoint);
        }
    }
}
