/*
 * Handles the rules entry of a menu. It closes the fragment's popup menu, reached through the
 * parent listener, opens the rules page in BrowsePageActivity, and reports the click to the
 * analytics aspect with a join point built from a static part created at class load.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.activity.BrowsePageActivity;

import org.aspectj.lang.JoinPoint;

public class TodayRulesClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final TodayMenuClickListener parent;

    static {
        // onClickStaticPart must be set before any onClick runs.
        preClinit();
    }

    public TodayRulesClickListener(TodayMenuClickListener todayMenuClickListener) {
        this.parent = todayMenuClickListener;
    }

    // Static join point used by the click-tracking aspect
    public static void preClinit() {
        AspectFactory factory;
        onClickStaticPart = (factory = new AspectFactory("TodayHomeListFragment.java", TodayRulesClickListener.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.todaytao.today.TodayHomeListFragment$3$1$5",
                "android.view.View", "v", "", "void"), 160);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                // Runs first so the popup is gone before the page opens. If any link in this field
                // chain is null, the page does not open, the click is still reported in finally,
                // and the exception is rethrown.
                this.parent.titleObserver.fragment.popMenus.dissmiss();
                BrowsePageActivity.open("",
                        "https://microapp.campus.example/commonservices/detail_rules/index.html#/tao-law");
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
