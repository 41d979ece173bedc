/*
 * Click listener that opens the focus media list for the subscriber's focus activity and reports
 * the click to the analytics click aspect. A static join point part is built once when the class
 * loads, and each click wraps it in a join point that is handed to the aspect after the
 * navigation.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class ClickTraceListener implements View.OnClickListener {
    public final FocusMediaCountSubscriber subscriber;
    static {
        initJoinPoints();
    }

    public ClickTraceListener(FocusMediaCountSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    // Static join point describing onClick for the click-tracking aspect
    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("FocusActivity.java", ClickTraceListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.activity.FocusActivity$9$1", "android.view.View", "view", "", "void"), 405);
    }

    /**
     * Declared with no initializer, so the value assigned by the static block above is kept.
     */
    public static JoinPoint.StaticPart onClickStaticPart;
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
        try {
            MampUrlRouter.openFocusMediaList(subscriber.focusActivity);
        } finally {
            // Running this in finally reports the click even if opening the list throws.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
    }
}
