/*
 * Handles a click on a user in a consult reply. A logged-out user is sent to the login page, and a
 * logged-in one gets that user's page, opened by id and role through ActivityNavigator. Each click
 * is reported to the Sensors Analytics click aspect through a join point built from a static
 * descriptor that the static block sets up when the class loads.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;

import org.aspectj.lang.JoinPoint;

public class ConsultReplyClickListener implements View.OnClickListener {
    public final ConsultReplyDelegate delegate;
    public final UserSimple user;

    public ConsultReplyClickListener(ConsultReplyDelegate delegate, UserSimple user) {
        this.delegate = delegate;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        try {
            // The join point carries this listener as both this and target, plus the clicked view,
            // so the aspect can attribute the click.
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(staticPart, this, this, v);
            try {
                if (!SystemManager.getInstance().isLogin()) {
                    PageHelper.openLoginPage();
                } else {
                    ActivityNavigator.openFreshByRole(delegate.context, user.getId(), user.userRole);
                }
            } finally {
                // Runs in finally, so the click is reported even when the login check or
                // navigation throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The static block sets this before any onClick can run, and every join point is built from
     * it.
     */
    public static JoinPoint.StaticPart staticPart;

    static {
        initStaticParts();
    }

    public static void initStaticParts() {

        AspectFactory factory = new AspectFactory("ConsultReplyItemDelegate.java", ConsultReplyClickListener.class);

        staticPart = factory.makeStaticPart(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSignature("1", "onClick",
                        "com.belnevia.solrifen.consult.itemtype.ConsultReplyItemDelegate$1",
                        "android.view.View", "v", "", "void"), 82);
    }

    // 不声明地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so any Throwable leaves unchanged
        // and unwrapped. The method never returns normally, and its RuntimeException return type
        // only lets the caller write throw.
        throw (T) thrown;
    }
}
