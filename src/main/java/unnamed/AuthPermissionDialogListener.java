/*
 * Forwards a dialog button click to the activity's authPermissionEnd(true) and reports the click
 * to an AspectJ-based dialog click aspect. The static initializer builds the static part
 * describing the onClick join point once, before any click can arrive. Each click builds a join
 * point from that part and the click arguments, and the finally block reports it even if
 * authPermissionEnd throws.
 */
package unnamed;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.runtime.DialogOnClickAspectj;
import com.belnevia.solrifen.user.activity.BasePermissionActivity;

import org.aspectj.lang.JoinPoint;

public class AuthPermissionDialogListener implements DialogInterface.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final BasePermissionActivity activity;

    static {
        preClinit();
    }

    public AuthPermissionDialogListener(BasePermissionActivity activity) {
        this.activity = activity;
    }

    public static void preClinit() {
        AspectFactory factory;
        onClickStaticPart = (factory = new AspectFactory("BasePermissionActivity.java", AuthPermissionDialogListener.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.activity.BasePermissionActivity$1",
                "android.content.DialogInterface:int", "dialog:which", "", "void"), 175);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, dialog, org.aspectj.runtime.internal.Conversions.intObject(which));
            try {
                activity.authPermissionEnd(true);
            } finally {
                DialogOnClickAspectj.aspectOf().onClickAOP(point);
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown unchanged; sneakyThrow never returns, so
            // the throw only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
