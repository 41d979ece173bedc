/*
 * A click listener that finishes the notice fragment's host activity, then reports the click to
 * the analytics click aspect through an AspectJ join point.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.newtribenotice.NewTribeNoticeFragment;

import org.aspectj.lang.JoinPoint;

//点击后结束此次activity
public class FinishActivityClickListener2 implements View.OnClickListener {
    /**
     * Filled once by the static initializer and shared across instances.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final NewTribeNoticeFragment fragment;

    static {
        initStaticParts();
    }

    public FinishActivityClickListener2(NewTribeNoticeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Describes the execution of onClick(View) for the join point. It runs before any instance
     * exists, because the static block calls it.
     */
    public static void initStaticParts() {
        AspectFactory factory = new AspectFactory("NewTribeNoticeFragment.java", FinishActivityClickListener2.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.newtribenotice.NewTribeNoticeFragment$4",
                        "android.view.View", "v", "", "void"), 148);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {fragment.getActivity().finish();
            } finally {
                // Reporting is in finally, so it runs even when finishing the activity throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows the caught Throwable unchanged; the erased cast lets checked exceptions escape
     * onClick.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
