/*
 * Click listener that runs the fragment's comment action and reports the click to the analytics
 * aspect. A static part describing the onClick method is built once, at class load. Each click
 * wraps that static part in a join point, runs the action, and hands the join point to the aspect
 * in a finally block, so tracking happens even when the action throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment;

import org.aspectj.lang.JoinPoint;

public class CommentClickListener6 implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final MakerDetailFragment fragment;

    static {
        // Fills onClickStaticPart when the class loads, so onClick never passes a null static part.
        preClinit();
    }

    public CommentClickListener6(MakerDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static void preClinit() {
        AspectFactory factory;
        onClickStaticPart = (factory = new AspectFactory("MakerDetailFragment.java", CommentClickListener6.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick",
                "com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment$4",
                "android.view.View", "v", "", "void"), 242);
    }

    @Override
    public void onClick(View view) {
        try {
            // The join point is built before the action runs, so the same point reaches the
            // tracker however the action ends.
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                fragment.comment();
            } finally {
                // click tracking of the analytics aspect
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            // The throw keyword here only satisfies the compiler: sneakyThrow throws by itself and
            // never returns.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
