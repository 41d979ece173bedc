/*
 * Click handler that dismisses and then cancels a dialog, reporting each click to an analytics
 * aspect. A static initializer builds the join-point descriptor once, when the class loads. Each
 * click wraps that descriptor in a join point and passes it to the aspect in a finally block, so
 * the click is reported even if closing the dialog throws.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public final class DismissDialogClickListener7 implements View.OnClickListener {
    // Join point handed to the analytics aspect after each click
    public static JoinPoint.StaticPart clickStaticPart = null;

    public final Dialog dialog;

    static {
        // Runs once at class load, so clickStaticPart is set before any instance can receive a
        // click.
        initStaticParts();
    }

    public DismissDialogClickListener7(Dialog dialog) {
        this.dialog = dialog;
    }

    public static void initStaticParts() {
        AspectFactory factory = new AspectFactory("NotificationsUtils.java", DismissDialogClickListener7.class);
        clickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.utils.NotificationsUtils$1", "android.view.View", "v", "",
                "void"), 50);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(clickStaticPart, this, this, v);
            try {
                dialog.dismiss();
                dialog.cancel();
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // Any throwable from closing the dialog or from the aspect reaches the caller with its
            // original type, checked ones included.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
