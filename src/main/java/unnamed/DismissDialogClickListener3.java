/*
 * A click listener that dismisses the given alert dialog and then reports the click to the
 * analytics click aspect. The report goes through an AspectJ join point built from a shared static
 * part.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.identity.SwitchIdentityFragment;

import org.aspectj.lang.JoinPoint;

//点击后弹框消失
public class DismissDialogClickListener3 implements View.OnClickListener {
    /**
     * Set once in the static initializer; every onClick builds its join point from it.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final SwitchIdentityFragment fragment;
    public final AlertDialogBuilder alertDialog;

    static {
        initStaticParts();
    }

    public DismissDialogClickListener3(SwitchIdentityFragment fragment, AlertDialogBuilder alertDialog) {
        this.fragment = fragment;
        this.alertDialog = alertDialog;
    }

    public static void initStaticParts() {
        AspectFactory factory = new AspectFactory("SwitchIdentityFragment.java", DismissDialogClickListener3.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.identity.SwitchIdentityFragment$9",
                        "android.view.View", "v", "", "void"), 445);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                alertDialog.dismiss();
            } finally {
                // Reporting sits in finally, so it still runs if dismiss throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // Throwables pass through sneakyThrow, so a checked exception leaves onClick unwrapped
            // even though the method declares none.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to the type variable is erased, so the same throwable object is thrown.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
