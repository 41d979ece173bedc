/*
 * Wraps another click listener so a dialog button first closes its dialog and then runs the
 * wrapped listener, if there is one. Each click is reported to the Sensors Analytics click aspect
 * through a join point. That join point is made from a static part set up once when the class
 * loads.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public final class DialogClickListener3 implements View.OnClickListener {

    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final Dialog dialog;
    /**
     * May be null; onClick then only dismisses the dialog.
     */
    public final View.OnClickListener wrappedListener;

    static {
        preClinit();
    }

    public DialogClickListener3(Dialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.wrappedListener = listener;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("DialogUtils.java", DialogClickListener3.class);
        // The static part is built once here, so each click only creates its own join point from
        // it.
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.widget.DialogUtils$38", "android.view.View", "v", "",
                        "void"), 849);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                // The wrapped listener runs after the dialog has been dismissed.
                dialog.dismiss();
                if (null != wrappedListener) {
                    wrappedListener.onClick(view);
                }
            } finally {
                // This sits in finally, so the click is reported even if dismissing or the wrapped
                // listener throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at run time, so the original throwable propagates as
        // is. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
