/*
 * Click listener that finishes the activity hosting the fragment reached through the outer
 * JyjlBackClickListener. Each click is also reported to ViewOnClickListenerAspectj through a join
 * point, which pairs this listener and the clicked view with a static descriptor built once when
 * the class loads.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

// 关闭
public class JyjlCloseClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final JyjlBackClickListener outer;

    static {
        preClinit();
    }

    public JyjlCloseClickListener(JyjlBackClickListener outer) {
        this.outer = outer;
    }

    /**
     * Builds the shared StaticPart describing an execution of onClick(View) returning void; the
     * static initializer runs it once, before any click can happen.
     */
    public static void preClinit() {
        AspectFactory factory;
        onClickStaticPart = (factory = new AspectFactory("JyjlFragment.java", JyjlCloseClickListener.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.job.jyjl.JyjlFragment$1$1",
                "android.view.View", "v", "", "void"), 139);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            // The finally block hands the join point to onViewClickAOP even if finishing the
            // activity throws, so the click is reported either way.
            try {
                outer.fragment.getActivity().finish();
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or unchecked, leaves onClick unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so the given throwable is thrown as is, without
     * wrapping; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
