/*
 * Click handler for the home-page media fragment that shows a warning alert with a fixed message.
 * The click is also reported to a tracking aspect. A static part describing this onClick execution
 * is built once when the class loads. Each click builds a join point from that static part before
 * doing the work.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageMediaFragment;

import org.aspectj.lang.JoinPoint;

public class BlacklistClickListener3 implements View.OnClickListener {

    static {
        // Runs at class load, so clickJoinPoint is assigned before any onClick can read it; the
        // field has no initializer of its own to overwrite it.
        initJoinPoints();
    }

    // Join point reported to the click-tracking aspect
    public static JoinPoint.StaticPart clickJoinPoint;

    public static void initJoinPoints() {
        AspectFactory factory =
                new AspectFactory("HomePageMediaFragment.java", BlacklistClickListener3.class);
        clickJoinPoint = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1",
                        "onClick",
                        "com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageMediaFragment$5",
                        "android.view.View",
                        "v",
                        "",
                        "void"),
                152);
    }

    public final HomePageMediaFragment fragment;

    public BlacklistClickListener3(HomePageMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The join point carries this listener as both this and target, with the clicked view as
        // its only argument.
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(clickJoinPoint, this, this, v);
        try {
            fragment.alertWarn("已加入黑名单");
        } finally {
            // Inside finally, so the aspect still receives the click when alertWarn throws.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }

    }
}
