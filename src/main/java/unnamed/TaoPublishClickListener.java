/*
 * Click handler for the publish fragment whose only action is to report the click to an analytics
 * aspect. The static block builds the join-point description once per class. Each click builds a
 * join point from it and passes the point to the aspect.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.todaytao.taopublish.TaoPublishFragment;

import org.aspectj.lang.JoinPoint;

public class TaoPublishClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final TaoPublishFragment fragment;

    static {
        preClinit();
    }

    public TaoPublishClickListener(TaoPublishFragment fragment) {
        this.fragment = fragment;
    }

    public static void preClinit() {
        AspectFactory factory;
        onClickStaticPart = (factory = new AspectFactory("TaoPublishFragment.java", TaoPublishClickListener.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.todaytao.taopublish.TaoPublishFragment$17",
                "android.view.View", "v", "", "void"), 1320);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            // No other work runs, so this click changes nothing on screen.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Lets a checked throwable from the aspect leave onClick unchanged, although onClick declares
     * none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
