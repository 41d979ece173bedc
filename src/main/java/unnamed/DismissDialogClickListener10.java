/*
 * Click listener that sends the user from FreshDetailActivity to a home tab, closes the dialog and
 * finishes the activity. Each click is reported to the analytics aspect. The static join point
 * part is built once, when the class loads, and each click combines it with this listener and the
 * clicked view into a JoinPoint.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;

import org.aspectj.lang.JoinPoint;

public class DismissDialogClickListener10 implements View.OnClickListener {

    public final FreshDetailActivity activity;
    public final Dialog                dialog;

    public DismissDialogClickListener10(FreshDetailActivity freshDetailActivity, Dialog dialog1) {
        activity = freshDetailActivity;
        dialog = dialog1;
    }

    @Override
    public void onClick(View v) {
        try {
            // The join point is made before the click work, so the finally block can report it
            // even if navigation throws.
            JoinPoint point = AspectFactory.makeJoinPoint(clickJoinPoint, this, this, v);
            try {
                ActivityNavigator.openHomeTab(activity, 1);
                dialog.dismiss();
                dialog.cancel();
                // The activity is finished last, after navigation has started and the dialog is
                // closed.
                activity.finish();
            } finally {
                // report the click to the analytics aspect
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable t) {
            // sneakyThrow rethrows the original Throwable unwrapped; the throw keyword here only
            // satisfies Java's flow rules, because the call never returns.
            throw sneakyThrow(t);
        }
    }

    public static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("FreshDetailActivity.java", DismissDialogClickListener10.class);

        clickJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.activity.FreshDetailActivity$17", "android.view.View", "v", "", "void"), 1522);

    }

    /**
     * The cast to T is unchecked and erased at runtime, so checked exceptions escape onClick even
     * though it declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
