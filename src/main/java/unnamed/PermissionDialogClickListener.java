/*
 * Dialog button listener that calls BasePermissionActivity.startAppSettings for any button. The
 * call is wrapped in an AspectJ join point, so the analytics dialog aspect's onClickAOP runs
 * afterwards even when the settings call throws.
 */
package unnamed;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.runtime.DialogOnClickAspectj;
import com.belnevia.solrifen.user.activity.BasePermissionActivity;

import org.aspectj.lang.JoinPoint;

public class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    private final BasePermissionActivity activity;

    public PermissionDialogClickListener(BasePermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The int button index is boxed because join point arguments are objects; the join
            // point exists before the work, so the finally block can always pass it on.
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(pointcut, this, this, dialog, BoxingUtils.boxInt(which));
            try {
                activity.startAppSettings();
            } finally {
                DialogOnClickAspectj.aspectOf().onClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // Throwables are rethrown as they are through an unchecked cast, so checked ones need
            // no throws clause.
            throw rethrow(throwable);
        }
    }

    //region AOP拦截实现
    public static JoinPoint.StaticPart pointcut = null;

    static {
        // The static initializer fills pointcut once, before any click, with the signature of an
        // onClick that takes a DialogInterface and an int.
        preClinit();
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("BasePermissionActivity.java", PermissionDialogClickListener.class);
        pointcut = factory.makeStaticPart(
                "method-execution", factory.makeMethodSignature(
                        "1",
                        "onClick",
                        "com.belnevia.solrifen.user.activity.BasePermissionActivity$2",
                        "android.content.DialogInterface:int",
                        "dialog:which",
                        "",
                        "void"
                ),
                182
        );
    }

    // 原样重新抛出异常，无需声明受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    //endregion
}
