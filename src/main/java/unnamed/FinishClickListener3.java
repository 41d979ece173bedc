/*
 * Closes the publish screen when a view is clicked, and reports each click to the analytics click
 * aspect. Class initialization builds one join-point descriptor for onClick. Each click wraps that
 * descriptor with this listener and the view, calls finish, and then passes the join point to the
 * aspect.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.user.activity.PublishActivity;

import org.aspectj.lang.JoinPoint;

public class FinishClickListener3 implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickJoinPoint = null;
    public final PublishActivity publishActivity;

    static {
        FinishClickListener3.preClinit();
    }

    public FinishClickListener3(PublishActivity publishActivity) {
        this.publishActivity = publishActivity;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("PublishActivity.java", FinishClickListener3.class);
        // The descriptor is built once, when the class initializes, so every click reuses the same
        // static part.
        onClickJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.activity.PublishActivity$15", "android.view.View", "v", "", "void"), 1132);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, view);
            try {
                this.publishActivity.finish();
            } finally {
                // This runs in finally, so the click is still reported if finish throws; the
                // throwable then leaves through rethrow without being wrapped.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
