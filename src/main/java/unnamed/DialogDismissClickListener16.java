/*
 * Runs an optional click listener and then dismisses the given dialog. The click is reported to
 * the Sensors analytics aspect in every case.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public final class DialogDismissClickListener16 implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * May be null; the dialog is still dismissed.
     */
    public final View.OnClickListener listener;
    /**
     * Must be non-null, because dismiss is called on it for every click that gets past the
     * listener.
     */
    public final Dialog dialog;

    public DialogDismissClickListener16(View.OnClickListener onClickListener, Dialog dialog) {
        this.listener = onClickListener;
        this.dialog = dialog;
    }

    static {
        // Fills in onClickStaticPart once per class load, before the first click.
        preClinit();
    }

    public static void preClinit() {
        AspectFactory aspectFactory = new AspectFactory("DialogUtils.java", DialogDismissClickListener16.class);
        onClickStaticPart = aspectFactory.makeStaticPart("method-execution", aspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.widget.DialogUtils$42", "android.view.View", "v", "", "void"), 925);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
        try {
            View.OnClickListener onClickListener = this.listener;
            if (onClickListener != null) {
                // The wrapped listener runs before dismissal, so it still sees the dialog open. If
                // it throws, the dialog is not dismissed.
                onClickListener.onClick(view);
            }
            this.dialog.dismiss();
        } finally {
            // Placed in finally so the analytics hook runs for every click.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJoinPoint);
        }
    }
}
