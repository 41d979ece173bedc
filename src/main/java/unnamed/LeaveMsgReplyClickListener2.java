/*
 * Click handler on a leave-message item that opens the fresh entry screen for the message's
 * userId, using the context taken from the item delegate. Each click builds a join point from the
 * static part made once at class load. It reports that join point to the Sensors Analytics AspectJ
 * hook in a finally block, so the report happens even if navigation throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.model.LeaveMsg;

import org.aspectj.lang.JoinPoint;

public class LeaveMsgReplyClickListener2 implements View.OnClickListener {

    public static JoinPoint.StaticPart joinPointStaticPart = null;

    static {
        // Runs when the class loads, before any onClick can read joinPointStaticPart.
        initJoinPoints();
    }

    public final LeaveMsgItemDelegate2 delegate;
    public final LeaveMsg leaveMsg;

    public LeaveMsgReplyClickListener2(LeaveMsgItemDelegate2 delegate, LeaveMsg leaveMsg) {
        this.delegate = delegate;
        this.leaveMsg = leaveMsg;
    }

    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("LeaveMsgItemViewDelegate.java", LeaveMsgReplyClickListener2.class);
        joinPointStaticPart =
                factory.makeStaticPart("method-execution",
                        factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.homepage.leavemsg.adapter.LeaveMsgItemViewDelegate$2", "android.view.View", "view", "", "void"), 84);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(joinPointStaticPart, this, this, view);
        try {
            ActivityNavigator.openFreshEntry(LeaveMsgItemDelegate2.contextOf(delegate), leaveMsg.userId);
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
    }
}
