/*
 * Click handler that finishes the activity hosting the fragment reached through the given
 * exit-confirm listener. The finish call runs inside an analytics join point, and the tracking
 * aspect is notified afterwards in a finally block.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class SxjlBackClickListener implements View.OnClickListener {
    /**
     * Only its fragment is used, to find the activity to finish.
     */
    public final ExitConfirmClickListener5 listener;

    public SxjlBackClickListener(ExitConfirmClickListener5 listener) {
        this.listener = listener;
    }

    public static JoinPoint.StaticPart onClickStaticPart;

    static {
        preClinit();;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("SxjlFragment.java", SxjlBackClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.job.sxjl.SxjlFragment$3$1", "android.view.View", "v", "", "void"), 155);
    }

    @Override
    public void onClick(View view)  {
        try {
            JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                    // getActivity() returns null once the fragment is detached; the call then
                    // throws, and the aspect is still notified before the exception leaves.
                    listener.fragment.getActivity().finish();
            } finally {
                ViewOnClickListenerAspectj aspectOf = ViewOnClickListenerAspectj.aspectOf();
                aspectOf.onViewClickAOP(makeJoinPoint);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
