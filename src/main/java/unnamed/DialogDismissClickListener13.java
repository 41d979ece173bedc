/*
 * Dismisses a dialog and then passes the click on to an optional wrapped listener. Each click is
 * reported to the Sensors Analytics click aspect through a join point built from a descriptor set
 * up when the class loads.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public final class DialogDismissClickListener13 implements View.OnClickListener {

    public final Dialog dialog;
    public final View.OnClickListener listener;

    public DialogDismissClickListener13(Dialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(staticPart, this, this, v);
            try {
                // The dialog is dismissed before the wrapped listener runs, so that listener
                // always sees it closed.
                dialog.dismiss();
                // With a null listener the button only closes the dialog.
                if (null != listener) {
                    listener.onClick(v);
                }
            } finally {
                // Runs in finally, so the aspect is told of the click even if dismissing or the
                // wrapped listener throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static JoinPoint.StaticPart staticPart;

    static {
        initStaticParts();
    }

    public static void initStaticParts() {

        AspectFactory factory = new AspectFactory("DialogUtils.java", DialogDismissClickListener13.class);

        staticPart = factory.makeStaticPart(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSignature("1", "onClick",
                        "com.belnevia.solrifen.user.widget.DialogUtils$39",
                        "android.view.View", "v", "", "void"), 859);
    }

    // 不声明地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the caught throwable, checked or not, propagates as is instead
        // of being wrapped.
        throw (T) thrown;
    }
}
