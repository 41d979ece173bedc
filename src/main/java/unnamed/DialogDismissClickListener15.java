/*
 * Click handler that dismisses a dialog, then forwards the click to an optional wrapped listener,
 * and reports every click to the click-analytics aspect. The join point comes from the static part
 * built once in the class initializer and is handed to the aspect in a finally block.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public final class DialogDismissClickListener15 implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * May be null; the dialog is still dismissed.
     */
    public final View.OnClickListener clickListener;

    public DialogDismissClickListener15(Dialog dialog, View.OnClickListener clickListener) {
        this.dialog = dialog;
        this.clickListener = clickListener;
    }

    @Override public void onClick(View v) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
            try {
                // Dismissal comes first, so the wrapped listener runs with the dialog already
                // closed.
                dialog.dismiss();
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast to T lets checked throwables pass through without a throws clause on
        // onClick.
        throw (T) throwable;
    }

    public static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint;
    static {
        AspectFactory factory = new AspectFactory("DialogUtils.java", DialogDismissClickListener15.class);
        onClickJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.widget.DialogUtils$40", "android.view.View", "v", "", "void"), 886);
    }
}
