/*
 * Click listener that finishes the activity hosting the confirm-exit listener's fragment. Each
 * click is reported to the analytics aspect through an AspectJ join point, whose static part is
 * built once when the class loads.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class XnzwBackClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;

    public final ConfirmExitClickListener confirmExit;

    static {
        initStaticParts();
    }

    public XnzwBackClickListener(ConfirmExitClickListener confirmExit) {
        this.confirmExit = confirmExit;
    }

    public static void initStaticParts() {
        AspectFactory factory = new AspectFactory("XnzwFragment.java", XnzwBackClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.job.xnzw.XnzwFragment$2$1",
                        "android.view.View", "v", "", "void"), 153);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                // getActivity is read at click time. If the fragment is not attached it can return
                // null, and finish then throws, but the click is still reported.
                confirmExit.fragment.getActivity().finish();
            } finally {
                // Runs in finally, so the analytics call happens whether finish succeeds or
                // throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable error) {
            // Any throwable leaves onClick unchanged, with no wrapping.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
