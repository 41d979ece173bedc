/*
 * Handles a click in the list fragment by opening the coin rules page through MampUrlRouter. It
 * then reports the click to the analytics aspect, using a join point built from a static part
 * created when the class loads.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.todaytao.taomylist.TaoMyListFragment;

import org.aspectj.lang.JoinPoint;

public class TaoMyListClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final TaoMyListFragment fragment;

    static {
        // onClickStaticPart must be set before any onClick runs.
        preClinit();
    }

    public TaoMyListClickListener(TaoMyListFragment fragment) {
        this.fragment = fragment;
    }

    // Static join point used by the click-tracking aspect
    public static void preClinit() {
        AspectFactory factory;
        onClickStaticPart = (factory = new AspectFactory("TaoMyListFragment.java", TaoMyListClickListener.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.todaytao.taomylist.TaoMyListFragment$6",
                "android.view.View", "v", "", "void"), 290);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                MampUrlRouter.openCoinRules();
            } finally {
                // Reporting sits in finally, so the aspect still sees the click when openCoinRules
                // fails, before the failure propagates.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves unchanged; the generic cast in rethrow is
            // unchecked, so checked ones need no throws clause.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
