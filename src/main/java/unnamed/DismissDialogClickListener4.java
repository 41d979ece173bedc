/*
 * Closes an AlertDialogBuilder dialog when a view is clicked, and reports each click to the
 * click-tracking aspect. The static block builds one shared join-point description when the class
 * loads. Each onClick pairs that description with the clicked view.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class DismissDialogClickListener4 implements View.OnClickListener {

    /**
     * Set once by preClinit during class loading and shared by every instance.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    private final BlackListClickListener3 outer;
    private final AlertDialogBuilder alertDialog;

    // join point used for click tracking
    static {
        preClinit();
    }

    public DismissDialogClickListener4(BlackListClickListener3 outer, AlertDialogBuilder alertDialog) {
        this.outer = outer;
        this.alertDialog = alertDialog;
    }

    public static void preClinit() {
        AspectFactory factory;
        onClickStaticPart = (factory = new AspectFactory("OperateActivity.java", DismissDialogClickListener4.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.homepage.OperateActivity$7$2",
                "android.view.View", "v", "", "void"), 698);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                // The dismiss runs inside try so that the tracking call in finally still happens
                // if dismiss throws.
                alertDialog.dismiss();
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            // The unchecked cast in rethrow lets any Throwable, checked or not, leave onClick
            // unchanged and without being wrapped.
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
