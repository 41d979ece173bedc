/*
 * Click handler that shows a fixed blacklist warning through the fragment and then reports the
 * click to the click-tracking aspect. The static join-point part is built once when the class
 * loads and is reused for every click. Each click combines it with this listener and the clicked
 * view into a new join point.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageStudentFragment;

import org.aspectj.lang.JoinPoint;

public class BlacklistClickListener4 implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final HomePageStudentFragment fragment;

    static {
        preClinit();
    }

    public BlacklistClickListener4(HomePageStudentFragment fragment) {
        this.fragment = fragment;
    }

    // Builds the join point signature used by the click tracking aspect
    public static void preClinit() {
        AspectFactory factory = new AspectFactory("HomePageStudentFragment.java", BlacklistClickListener4.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageStudentFragment$5",
                "android.view.View", "v", "", "void"), 198);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                fragment.alertWarn("已加入黑名单");
            } finally {
                // Runs in finally, so the click is reported even if the alert throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves onClick unchanged without being declared.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
