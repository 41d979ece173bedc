/*
 * Handles a click by finishing the activity that hosts the feedback fragment, and reports each
 * click to the Sensors analytics aspect. A static join-point descriptor is built once when the
 * class loads. Each click wraps that descriptor, this listener and the view into a join point. The
 * finally block hands it to the aspect even when finishing the activity throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.user.feedback.FeedBackFragment;

import org.aspectj.lang.JoinPoint;

public class FeedBackCloseClickListener implements View.OnClickListener {
    /**
     * Set by the static initializer before any instance exists; each click reuses it.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final FeedBackFragment fragment;

    static {
        initStaticParts();
    }

    public FeedBackCloseClickListener(FeedBackFragment fragment) {
        this.fragment = fragment;
    }

    public static void initStaticParts() {
        AspectFactory factory = new AspectFactory("FeedBackFragment.java", FeedBackCloseClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.feedback.FeedBackFragment$7",
                        "android.view.View", "v", "", "void"), 583);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                fragment.getActivity().finish();
            } finally {
                // Reports the click to the analytics aspect
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // Any failure, checked or not, is rethrown unchanged through sneakyThrow, so onClick
            // need not declare it.
            throw sneakyThrow(throwable);
        }
    }

    /** Rethrows any throwable without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
