/*
 * Opens a navigation screen for a guide element when its view is clicked. If an activity is on
 * top, it starts ContainerActivity hosting the navigation fragment, with the element's latitude,
 * longitude and address text as extras. A static initializer prepares the join-point metadata
 * once. onClick reports the click to the tracking aspect in a finally block, so the report happens
 * even if starting the activity fails.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.model.BoyaGuide;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teacher.navi.NaviBaiduFragment;

import org.aspectj.lang.JoinPoint;

public class NaviClickListener implements View.OnClickListener {

    public final BoyaGuide.SectionListEntity.ElementListEntity element;
    public final GuidePositionDelegate guidePositionDelegate;

    public NaviClickListener(GuidePositionDelegate guidePositionDelegate, BoyaGuide.SectionListEntity.ElementListEntity element) {
        this.guidePositionDelegate = guidePositionDelegate;
        this.element = element;
    }

    static {
        preClinit();
    }

    // join point metadata for the click tracking aspect
    public static JoinPoint.StaticPart onClickStaticPart;

    public static void preClinit()
    {
        AspectFactory af = new AspectFactory("GuidePositionDelegate.java", NaviClickListener.class);
        // The strings and numbers here are handed to AspectFactory unchanged and describe the
        // intercepted onClick method for the tracking report.
        onClickStaticPart = af.makeStaticPart("method-execution", af.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.search.adapter.guidedelegate.GuidePositionDelegate$1", "android.view.View", "v", "", "void"),43);
    }

    @Override
    public void onClick(View v) {
        JoinPoint pjp_sensors = AspectFactory.makeJoinPoint(
                onClickStaticPart, this, this, v);
        try {

            // With no activity on top, the click does nothing apart from the tracking report.
            Activity topActivity = AppActivityManager.getTopActivity();
            if (topActivity != null) {
                Intent intent = ContainerActivity.getIntent(topActivity, NaviBaiduFragment.class);
                intent.putExtra("latitude", element.getLatitude())
                        .putExtra("longitude", element.getLongitude())
                        .putExtra("address_name", element.getContentStr());
                topActivity.startActivity(intent);
            }

        }
        finally
        {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(pjp_sensors);
        }
    }
}
