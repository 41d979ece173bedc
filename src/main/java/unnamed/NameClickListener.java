/*
 * Click listener that opens the clicked user's page for their role and reports each click to an
 * AspectJ-based analytics aspect. The class initializer builds one static join-point description.
 * Each click wraps it in a join point, runs the navigation, and reports in a finally block, so the
 * report happens even when navigation throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;

import org.aspectj.lang.JoinPoint;

public class NameClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final LeaveMsgReplyDelegate delegate;
    public final UserSimple user;

    static {
        // Must run before any click, because onClick reads onClickStaticPart.
        preClinit();
    }

    public NameClickListener(LeaveMsgReplyDelegate leaveMsgReplyDelegate, UserSimple user) {
        this.delegate = leaveMsgReplyDelegate;
        this.user = user;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("LeaveMsgDetailReplyItemViewDelegate.java", NameClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick",
                        "com.belnevia.solrifen.user.homepage.leavemsg.adapter.LeaveMsgDetailReplyItemViewDelegate$2",
                        "android.view.View", "view", "", "void"), 90);
    }

    @Override
    public void onClick(View view) {
        try {
            // Built before navigation so the same point can be handed to the aspect afterwards.
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                ActivityNavigator.openFreshByRole(LeaveMsgReplyDelegate.getContext(delegate), user.getId(), user.getUserRole());
            } finally {
                // reports the click to the analytics aspect
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown as it is; sneakyThrow only gets a checked
            // one past the compiler.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at run time, so a checked exception is thrown without being
        // wrapped; the RuntimeException return type is never produced and only lets callers write
        // throw.
        throw (T) throwable;
    }
}
