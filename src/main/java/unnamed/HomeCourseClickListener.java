/*
 * Handles a click on a home course card by recording two analytics events and then opening the
 * course's link. A static join point, built once when the class loads, lets the click aspect
 * observe each onClick execution.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickCardEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickHomeClickEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.plus.model.HomeCourse;

import org.aspectj.lang.JoinPoint;

public class HomeCourseClickListener implements View.OnClickListener {
    static {
        initJoinPoints();
    }

    public final HomeCourseDelegate delegate;
    public final HomeCourse course;

    public HomeCourseClickListener(HomeCourseDelegate delegate, HomeCourse course) {
        this.delegate = delegate;
        this.course = course;
    }

    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("HomeCourseItemDelegate.java", HomeCourseClickListener.class);
        clickJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.coursecrad.HomeCourseItemDelegate$1", "android.view.View", "v", "", "void"), 92);
    }

    @Override
    public void onClick(View view) {
        // The join point pairs the shared static part with this listener and the clicked view, for
        // the aspect call in finally.
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(clickJoinPoint, this, this, view);
        try {
            ShenCeHelper.track(ShenCeEvent.CLICK_HOME.getActionName(), new ClickHomeClickEventProperty("卡片").toJsonObject());
            ShenCeHelper.track(ShenCeEvent.CLICK_CARD.getActionName(), new ClickCardEventProperty("课程卡片").toJsonObject());


            // Navigation uses the delegate's context and the link of the course captured at
            // construction.
            MampUrlRouter.routeUrl(HomeCourseDelegate.getContext(delegate), course.link);
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
    }

    public static JoinPoint.StaticPart clickJoinPoint;
}
