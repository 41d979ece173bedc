/*
 * Click listener that opens the Tao search screen from TodayHomeListFragment and reports each
 * click to the Sensors Data click aspect. It builds a join point from the static part prepared in
 * the static initializer, runs the navigation, and calls the aspect afterwards even if navigation
 * throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.todaytao.today.TodayHomeListFragment;

import org.aspectj.lang.JoinPoint;

public class TodayHomeListClickListener implements View.OnClickListener {

    private final TodayHomeListFragment fragment;

    public TodayHomeListClickListener(TodayHomeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            // The join point records this listener as both this and target, plus the clicked view.
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                MampUrlRouter.openTaoSearch(fragment.getNotNullActivity(), null);
            } finally {
                // In finally so the click is tracked even when opening search fails.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable thrown) {
            // Anything thrown by the join point, navigation or aspect leaves onClick unchanged,
            // checked throwables included.
            throw rethrow(thrown);
        }
    }

    // Static join point describing onClick for the click tracking aspect
    public static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        // Must run before any onClick so that onClickStaticPart is set when the join point is made.
        preClinit();
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("TodayHomeListFragment.java", TodayHomeListClickListener.class);
        // The signature names TodayHomeListFragment$2 as the declaring type, so the aspect
        // attributes the click to the fragment's listener rather than to this class.
        onClickStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.todaytao.today.TodayHomeListFragment$2", "android.view.View", "v", "", "void"), 80);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
