/*
 * Reports clicks in the visitor fragment to the analytics aspect. Each click builds a join point
 * from the static part created at class load, with the listener and the clicked view, and no other
 * action runs on click.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.visitor.VisitorFragment;

import org.aspectj.lang.JoinPoint;

public class VisitorClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final VisitorFragment fragment;

    static {
        // onClickStaticPart must be set before any onClick runs.
        preClinit();
    }

    public VisitorClickListener(VisitorFragment fragment) {
        this.fragment = fragment;
    }

    // Static join point used by the click-tracking aspect
    public static void preClinit() {
        AspectFactory factory;
        onClickStaticPart = (factory = new AspectFactory("VisitorFragment.java", VisitorClickListener.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.visitor.VisitorFragment$4", "android.view.View", "v",
                "", "void"), 294);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            // Reporting is called directly rather than in finally because no other action comes
            // before it.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
        } catch (Throwable throwable) {
            // Exceptions from building or reporting the join point are rethrown unchanged through
            // the unchecked cast in rethrow.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
