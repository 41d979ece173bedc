/*
 * Click handler for a leave-message item that opens the user's fresh page by id and role, with the
 * click reported to the analytics aspect. The static initializer builds the join-point static part
 * once per class. Each click wraps that part, this listener and the view into a join point and
 * runs the navigation. A finally block then passes the join point to the click aspect, so the
 * click is recorded even when navigation throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;

import org.aspectj.lang.JoinPoint;

public class LeaveMsgClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final LeaveMsgItemDelegate delegate;
    public final UserSimple user;

    static {
        preClinit();
    }

    public LeaveMsgClickListener(LeaveMsgItemDelegate leaveMsgItemViewDelegate, UserSimple user) {
        this.delegate = leaveMsgItemViewDelegate;
        this.user = user;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("LeaveMsgDetailItemViewDelegate.java", LeaveMsgClickListener.class);
        // The file, class and method strings only label the join point for the aspect and need not
        // match this class.
        onClickStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.homepage.leavemsg.adapter.LeaveMsgDetailItemViewDelegate$2", "android.view.View", "view", "", "void"), 90);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                ActivityNavigator.openFreshByRole(delegate.context, user.getId(), user.getUserRole());
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable t) {
            // Any failure from navigation or the aspect propagates out of onClick unchanged, even
            // though onClick declares no checked exceptions.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable unchanged, without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
