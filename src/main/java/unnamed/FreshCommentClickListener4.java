/*
 * Click handler for the user shown in a fresh comment item. It opens that user's page through one
 * of two routes, chosen by the delegate's isExpand flag: MampUrlRouter.openExpandHome or
 * ActivityNavigator.openFreshByRole. Each click is also reported to the Sensors Analytics AspectJ
 * hook. The join point static part is created once in the static initializer and reused for every
 * click.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;

import org.aspectj.lang.JoinPoint;

public class FreshCommentClickListener4 implements View.OnClickListener {

    public static JoinPoint.StaticPart joinPointStaticPart = null;

    static {
        initJoinPoints();
    }

    public final FreshCommentDelegate delegate;
    public final UserSimple user;

    public FreshCommentClickListener4(FreshCommentDelegate delegate, UserSimple user) {
        this.delegate = delegate;
        this.user = user;
    }

    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("FreshCommentItemDelegate.java", FreshCommentClickListener4.class);
        joinPointStaticPart =
                factory.makeStaticPart("method-execution",
                        factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.itemtype.FreshCommentItemDelegate$2", "android.view.View", "v", "", "void"), 106);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(joinPointStaticPart, this, this, v);
        try {
            // With isExpand set, the user id is passed along with the fixed value 2. Otherwise the
            // user's role decides which page opens.
            if (delegate.isExpand) {
                MampUrlRouter.openExpandHome(delegate.context, user.getId(), 2);
            } else {
                ActivityNavigator.openFreshByRole(delegate.context, user.getId(), user.userRole);
            }
        } finally {
            // The report sits in finally, so it happens even when navigation throws.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
    }
}
