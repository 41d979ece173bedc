/*
 * Click listener that finishes the activity hosting the wrapped listener's fragment. A
 * click-tracking join point is built around the call, and the tracking hook runs in a finally
 * block, so it still fires if finishing throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class FinishOnClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final ExitConfirmClickListener4 listener;

    static {
        preClinit();
    }

    public FinishOnClickListener(ExitConfirmClickListener4 xnjlFragmentListener) {
        listener = xnjlFragmentListener;
    }

    /**
     * Builds the static join-point descriptor once at class load. It names the tracked onClick
     * method, its declaring type, its View parameter and its void return type.
     */
    public static void preClinit() {
        AspectFactory factory;
        onClickStaticPart = (factory = new AspectFactory("XnjlFragment.java", FinishOnClickListener.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.job.xnjl.XnjlFragment$3$1", "android.view.View", "v",
                "", "void"), 169);
    }

    @Override
    public void onClick(View v) {
        try {
            // Click tracking join point woven around the handler
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                listener.fragment.getActivity().finish();
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
