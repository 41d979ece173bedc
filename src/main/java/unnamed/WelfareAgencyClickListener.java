/*
 * A click handler for a welfare agency card. It records a home click and a card click with
 * ShenCeHelper, then routes to a fixed page path under the delegate's server URL, unless
 * LoginV6Helper.requireAuthOnTop returns true. The call runs inside an AspectJ join point whose
 * static description is built once at class load. The click is reported to the analytics aspect in
 * a finally block.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickCardEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickHomeClickEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

import org.aspectj.lang.JoinPoint;

public class WelfareAgencyClickListener implements View.OnClickListener {

    public final ConsultSurveyItemDelegate delegate;

    public WelfareAgencyClickListener(ConsultSurveyItemDelegate delegate) {
        this.delegate = delegate;
    }

    public static JoinPoint.StaticPart staticPart = null;

    static {
        initStaticPart();
    }

    // Join point describing onClick for the click tracking aspect
    public static void initStaticPart() {
        AspectFactory factory = new AspectFactory("WelfareAgencyItemDelegate.java", WelfareAgencyClickListener.class);
        staticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.welfareagency.itemtype.WelfareAgencyItemDelegate$1", "android.view.View", "view", "", "void"), 103);
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = AspectFactory.makeJoinPoint(staticPart, this, this, view);
        try {
            ShenCeHelper.track(ShenCeEvent.CLICK_HOME.getActionName(), new ClickHomeClickEventProperty("卡片").toJsonObject());
            // The card property here is a fixed label rather than a name taken from the delegate.
            ShenCeHelper.track(ShenCeEvent.CLICK_CARD.getActionName(), new ClickCardEventProperty("福利社").toJsonObject());
            // When requireAuthOnTop returns true, no page is opened, but both events have already
            // been tracked.
            if (!LoginV6Helper.requireAuthOnTop()) {
                // The target is the delegate's serverUrl with a fixed path appended.
                MampUrlRouter.routeUrl(delegate.context, delegate.serverInfo.serverUrl + "/wec-coin-mall-apps/mobile.html");
            }
        } finally {
            // Runs in finally, so the click is reported even if routing throws.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
        }
    }
}
