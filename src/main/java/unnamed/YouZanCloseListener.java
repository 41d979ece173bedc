/*
 * Click listener that finishes fragment.mActivity and reports each click to the
 * ViewOnClickListenerAspectj analytics aspect, using a join-point descriptor built once in the
 * static block.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.youzan.YouZanFragment;

import org.aspectj.lang.JoinPoint;

public class YouZanCloseListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final YouZanFragment fragment;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("YouZanFragment.java", YouZanCloseListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick",
                        "com.belnevia.solrifen.plus.ui.youzan.YouZanFragment$5",
                        "android.view.View", "v", "", "void"), 116);
    }

    public YouZanCloseListener(YouZanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        try {
            // Built from the static descriptor plus this listener and the view, before the
            // activity finishes.
            final JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                // Finishing runs first; the finally block still reports the click if finish
                // throws.
                fragment.mActivity.finish();
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // rethrow never returns; the throw only gives the catch block a proper ending.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable from the aspect without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
