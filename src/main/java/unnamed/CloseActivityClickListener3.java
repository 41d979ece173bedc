/*
 * Closes the host activity when a view is clicked, then reports the click to the click aspect. The
 * static initializer builds one shared join-point static part that describes the onClick
 * signature. Each click wraps that static part, this listener and the view into a join point, then
 * calls finish() on the activity reached through the stored runnable.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class CloseActivityClickListener3 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final RegisterSuccessRunnable registerSuccessRunnable;

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        AspectFactory aspectFactory = new AspectFactory("MyColleagueActivity.java", CloseActivityClickListener3.class);
        ajc$tjp_0 = aspectFactory.makeStaticPart("method-execution", aspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.myuniversity.MyColleagueActivity$4$1$1", "android.view.View", "v", "", "void"), 399);
    }

    public CloseActivityClickListener3(RegisterSuccessRunnable registerSuccessRunnable) {
        this.registerSuccessRunnable = registerSuccessRunnable;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(ajc$tjp_0, this, this, view);
            try {
                registerSuccessRunnable.host.activity.finish();
            } finally {
                // This runs in finally, so the aspect receives the join point even when finish()
                // throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // A throwable from either step leaves unchanged, checked ones included, because
            // rethrow$ casts it rather than wrapping it.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
