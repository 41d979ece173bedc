/*
 * Click listener that calls the fragment's jump2TaoPublish and reports each click to the
 * ViewOnClickListenerAspectj analytics aspect. The static block builds one join-point descriptor
 * per class load, and onClick pairs it with this listener and the clicked view.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.todaytao.taolist.TaoListFragment;

import org.aspectj.lang.JoinPoint;

public class JumpTaoPublishClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final TaoListFragment fragment;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("TaoListFragment.java", JumpTaoPublishClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick",
                        "com.belnevia.solrifen.plus.ui.todaytao.taolist.TaoListFragment$8",
                        "android.view.View", "v", "", "void"), 329);
    }

    public JumpTaoPublishClickListener(TaoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        try {
            // The join point is built before the jump, and the finally block reports it to the
            // aspect even when jump2TaoPublish throws.
            final JoinPoint joinPoint = AspectFactory.makeJoinPoint(JumpTaoPublishClickListener.onClickStaticPart, this, this, v);
            try {
                fragment.jump2TaoPublish();
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // rethrow never returns; writing throw here only gives the catch block a proper
            // ending.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable from the aspect without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
