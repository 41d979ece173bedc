/*
 * Instrumented click listener that opens the maker publish page. Every click builds an analytics
 * join point, and a finally block reports it to ViewOnClickListenerAspectj even when the
 * navigation throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.todaytao.makerlist.MakerListFragment;

import org.aspectj.lang.JoinPoint;

public class MakerListClickListener implements View.OnClickListener {
    /**
     * Shared metadata for onClick, built once when the class loads.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    public final MakerListFragment fragment;

    static {
        // The static initializer builds the static part before any instance can receive a click.
        preClinit();
    }

    public MakerListClickListener(MakerListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Records the source file name, this class, and onClick's modifiers, declaring type, parameter
     * type, parameter name and return type.
     */
    public static void preClinit() {
        AspectFactory factory;
        onClickStaticPart = (factory = new AspectFactory("MakerListFragment.java", MakerListClickListener.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.todaytao.makerlist.MakerListFragment$3",
                "android.view.View", "v", "", "void"), 132);
    }

    @Override
    public void onClick(View v) {
        try {
            // A new join point is built per click with this listener as both this and target, and
            // the clicked view as its argument.
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                MampUrlRouter.openMakerPublish(fragment.mActivity);
            } finally {
                // Reports the click to the analytics aspect.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, without wrapping it.
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast lets any Throwable leave undeclared, and the RuntimeException return type
     * lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
