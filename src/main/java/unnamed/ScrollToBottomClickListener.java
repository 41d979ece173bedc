/*
 * Click listener that scrolls the fragment's robot list to its last session and reports the click
 * to the analytics aspect. The AspectJ static part for onClick is created once when the class
 * loads and reused for each join point.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.irobot.IRobotFragment;

import org.aspectj.lang.JoinPoint;

public class ScrollToBottomClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;

    public final IRobotFragment fragment;

    static {
        initStaticParts();
    }

    public ScrollToBottomClickListener(IRobotFragment fragment) {
        this.fragment = fragment;
    }

    public static void initStaticParts() {
        AspectFactory factory = new AspectFactory("IRobotFragment.java", ScrollToBottomClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.irobot.IRobotFragment$2",
                        "android.view.View", "v", "", "void"), 104);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                // The target is the index of the last session: with 5 sessions it scrolls to
                // position 4, and an empty list passes -1.
                fragment.rvRobot.smoothScrollToPosition(fragment.robotSessions
                        .size() - 1);
                // A ScrollToBottomRunnable2 is posted to run 200 ms later on the same list view,
                // after the smooth scroll has started.
                fragment.rvRobot.postDelayed(new ScrollToBottomRunnable2(this),
                        200);
            } finally {
                // Reporting sits in finally, so it happens even if scrolling or posting throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable error) {
            // Throwables pass on unchanged, including checked ones.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
