/*
 * Dismisses the given dialog on a click, using the same click-tracking wrapper. A static
 * join-point part is built once at class load, a join point is built per click, and
 * ViewOnClickListenerAspectj is notified after the body.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public final class DialogDismissClickListener2 implements View.OnClickListener {

    // Static join point used by the click-tracking aspect.
    public static JoinPoint.StaticPart onClickStaticPart = null;

    public final Dialog dialog;

    static {
        // Sets onClickStaticPart when the class loads, before any click can build a join point
        // from it.
        preClinit();
    }

    public DialogDismissClickListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    public static void preClinit() {
        AspectFactory aspectFactory = new AspectFactory("DialogUtils.java", DialogDismissClickListener2.class);
        AspectFactory factory;
        onClickStaticPart = (factory = aspectFactory).makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.widget.DialogUtils$19",
                        "android.view.View", "v", "", "void"), 517);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                dialog.dismiss();
            } finally {
                // Runs in finally, so the click is tracked even if dismiss throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJP);
            }
        } catch (Throwable throwable) {
            // Propagates any throwable from the body or the aspect unchanged, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
