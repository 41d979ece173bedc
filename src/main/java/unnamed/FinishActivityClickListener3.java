/*
 * Finishes a SchoolPageEditActivity when a view is clicked, and reports the click to the
 * click-tracking aspect. The join-point description is built once in the static initializer and
 * reused for every click. Each onClick combines it with the clicked view.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.user.homepage.SchoolPageEditActivity;

import org.aspectj.lang.JoinPoint;

public class FinishActivityClickListener3 implements View.OnClickListener {

    public static JoinPoint.StaticPart onClickStaticPart = null;

    private final SchoolPageEditActivity activity;

    // join point used for click tracking
    static {
        preClinit();
    }

    public FinishActivityClickListener3(SchoolPageEditActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs from the static initializer, so onClickStaticPart is set before any onClick call.
     */
    public static void preClinit() {
        AspectFactory factory;
        onClickStaticPart = (factory = new AspectFactory("SchoolPageEditActivity.java", FinishActivityClickListener3.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.homepage.SchoolPageEditActivity$5",
                "android.view.View", "v", "", "void"), 400);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            // Putting finish in try with tracking in finally means every click is reported, even
            // when finish throws.
            try {
                activity.finish();
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            // rethrow relies on generic type erasure, so the original Throwable propagates as is.
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
