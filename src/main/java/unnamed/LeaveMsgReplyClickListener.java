/*
 * Click listener on a leave-message reply item that opens the replying user's page, choosing the
 * destination by the user's role. The static part is prepared once when the class loads. Each
 * click builds a join point, and the tracking aspect receives it in a finally block.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;

import org.aspectj.lang.JoinPoint;

public class LeaveMsgReplyClickListener implements View.OnClickListener {
    public final UserSimple user;
    public final LeaveMsgReplyDelegate delegate;
    public static JoinPoint.StaticPart staticPart = null;

    static {
        preClinit();
    }

    public LeaveMsgReplyClickListener(LeaveMsgReplyDelegate delegate, UserSimple user) {
        this.delegate = delegate;
        this.user = user;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("LeaveMsgDetailReplyItemViewDelegate.java", LeaveMsgReplyClickListener.class);
        staticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.homepage.leavemsg.adapter.LeaveMsgDetailReplyItemViewDelegate$1", "android.view.View", "view", "", "void"), 83);
    }

    @Override
    public void onClick(View view) {
        JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(LeaveMsgReplyClickListener.staticPart, this, this, view);
        try {
            // The id and role are read at click time from the UserSimple captured at construction.
            // The context comes from the delegate.
            ActivityNavigator.openFreshByRole(LeaveMsgReplyDelegate.getContext(this.delegate),this.user.getId(),this.user.getUserRole());
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJoinPoint);
        }
    }
}
