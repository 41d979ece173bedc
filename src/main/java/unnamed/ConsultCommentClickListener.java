/*
 * Click handler on a consult comment's user that sends a signed-out user to the login page and
 * otherwise opens that user's page by role through ActivityNavigator.openFreshByRole. Each click
 * is wrapped in a join point built from the static part and reported to the click tracking aspect
 * in finally, whether or not navigation succeeds.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;

import org.aspectj.lang.JoinPoint;

public class ConsultCommentClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final ConsultCommentDelegate delegate;
    public final UserSimple user;

    static {
        initJoinPoints();
    }

    public ConsultCommentClickListener(ConsultCommentDelegate delegate, UserSimple user) {
        this.delegate = delegate;
        this.user = user;
    }

    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("ConsultCommentItemDelegate.java", ConsultCommentClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.consult.itemtype.ConsultCommentItemDelegate$1", "android.view.View", "v", "", "void"), 79);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        JoinPoint makeJP = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
        try {
            // Login is checked on each click rather than at construction, so signing in after the
            // list was bound takes effect at once.
            if (!SystemManager.getInstance().isLogin()) {
                PageHelper.openLoginPage();
            } else {
                ActivityNavigator.openFreshByRole(this.delegate.context, this.user.getId(), this.user.userRole);
            }
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJP);
        }
    }
}
