/*
 * Click handler that opens the publish-circle page for the given fragment's activity and reports
 * each click to the analytics aspect. The join-point description is built once, when the class
 * loads, and reused for every click.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.user.classmate.EasySightingFragment;

import org.aspectj.lang.JoinPoint;

public class EasySightingClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final EasySightingFragment fragment;

    static {
        preClinit();
    }

    public EasySightingClickListener(EasySightingFragment easySightingFragment) {
        this.fragment = easySightingFragment;
    }

    public static void preClinit() {
        AspectFactory factory;
        onClickStaticPart = (factory = new AspectFactory("EasySightingFragment.java", EasySightingClickListener.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.classmate.EasySightingFragment$1",
                "android.view.View", "view", "", "void"), 85);
    }

    @Override
    public void onClick(View view) {
        try {
            // Each click gets a fresh join point that binds this listener and the clicked view to
            // the shared static part.
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                MampUrlRouter.openPublishCircle(this.fragment.mActivity);
            } finally {
                // Runs in finally so the click is reported even when opening the page throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 原样抛出异常, 无需声明受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable, checked or not, leave onClick unchanged.
        throw (T) thrown;
    }
}
