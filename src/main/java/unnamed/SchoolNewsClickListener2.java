/*
 * Click handler for a school news item. It records a click event through the tracking helper with
 * a fixed label, then opens the consult detail screen for the item's freshId. The delegate's
 * context and the same label are passed to the navigator. A join-point description is built once
 * when the class loads, and each click passes a new join point to the click aspect.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickSchoolEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;

import org.aspectj.lang.JoinPoint;

public class SchoolNewsClickListener2 implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final TopicItemDelegate delegate;
    public final FreshItem freshItem;

    static {
        preClinit();
    }

    public SchoolNewsClickListener2(TopicItemDelegate delegate, FreshItem freshItem) {
        this.delegate = delegate;
        this.freshItem = freshItem;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("AppNewsItemDelegate.java", SchoolNewsClickListener2.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.consult.itemtype.AppNewsItemDelegate$1",
                        "android.view.View", "v", "", "void"), 71);
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
        try {
            // Tracking comes before navigation, so the event is recorded even if opening the
            // detail screen throws.
            ShenCeHelper.track(ShenCeEvent.CLICK_SCHOOL.getActionName(),
                    new ClickSchoolEventProperty("校内资讯").toJsonObject());
            ActivityNavigator.openConsultDetailWithTopic(delegate.context,
                    freshItem.freshId, "校内资讯");
        } finally {
            // Kept in finally so the aspect sees every click, including ones whose handler threw.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
        }
    }
}
