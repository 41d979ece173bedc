/*
 * Click handler that dismisses the given dialog and reports the click to the analytics aspect. It
 * uses a join-point descriptor built once in the static initializer.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public final class DismissDialogClickListener12 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener12(Dialog dialog) {
        this.dialog = dialog;
    }

    public static JoinPoint.StaticPart onClickStaticPart = null;

    public static void initStaticParts() {
        final AspectFactory aspectFactory = new AspectFactory("DialogUtils.java", DismissDialogClickListener12.class);
        // The descriptor names a DialogUtils method taking a View. It is only created here, so
        // onClickStaticPart is null until class initialisation runs this method.
        onClickStaticPart = aspectFactory.makeStaticPart("method-execution", aspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.widget.DialogUtils$9", "android.view.View", "v", "", "void"), 309);
    }

    @Override
    public void onClick(final View view) {
        try {
            final JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                // Dismissal sits inside try so that the finally block still reports the click if
                // dismiss throws.
                dialog.dismiss();
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    static {
        initStaticParts();
    }
}
