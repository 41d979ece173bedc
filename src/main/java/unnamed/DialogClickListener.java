/*
 * Click listener that dismisses a dialog and then passes the click on to an optional wrapped
 * listener. Each click is also reported to the analytics aspect through an AspectJ join point. The
 * static initializer builds that join point's static part before any click can be handled.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Assigned by preClinit from the static initializer. It stays null only if that initializer
     * has not run.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final Dialog dialog;
    public final View.OnClickListener listener;

    public DialogClickListener(Dialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        try {
            // The join point is made before the dialog is touched, so it exists for the finally
            // block even if dismiss throws.
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);

            try {
                // The dialog is dismissed before the wrapped listener runs, and even when no
                // listener was given.
                this.dialog.dismiss();
                View.OnClickListener clickListener = this.listener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
            } finally {
                // Reports the click to the analytics aspect
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }

        } catch (Throwable throwable) {
            // Whatever was thrown, including checked exceptions, propagates to the caller
            // unchanged instead of being wrapped.
            throw sneakyRethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builds the method-execution signature for onClick with a View argument and a void return,
     * and stores the resulting static part for makeJoinPoint.
     */
    public static void preClinit() {
        AspectFactory factory = new AspectFactory("DialogUtils.java", DialogClickListener.class);
        JoinPoint.StaticPart part = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick",
                        "com.belnevia.solrifen.user.widget.DialogUtils$16", "android.view.View", "v", "",
                        "void"), 456);
        onClickStaticPart = part;
    }

    static {
        preClinit();
    }
}
