/*
 * Dismisses the dialog held by the AlertDialogBuilder when the view it is set on is clicked, and
 * reports each click to the AspectJ click aspect. preClinit, run from the static initializer,
 * builds onClickJoinPoint once. onClick pairs it with this listener and the view in a JoinPoint,
 * dismisses the dialog, and then hands the join point to ViewOnClickListenerAspectj in a finally
 * block, so the click is reported even if dismiss throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.identity.SwitchIdentityFragment;

import org.aspectj.lang.JoinPoint;

public class SwitchIdentityDismissListener implements View.OnClickListener {
    public final SwitchIdentityFragment fragment;
    public final AlertDialogBuilder alertDialog;

    public SwitchIdentityDismissListener(SwitchIdentityFragment fragment, AlertDialogBuilder alertDialog) {
        this.fragment = fragment;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        /* compiled from: SwitchIdentityFragment.java */
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
            try {
                alertDialog.dismiss();
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable thrown) {
            // Whatever was thrown, checked or not, propagates as is rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to an erased T is not checked at run time, so the original throwable is thrown.
        throw (T) thrown;
    }

    /**
     * Filled by preClinit during class initialization, before any click can reach onClick.
     */
    public static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        preClinit();
    }

    public static void preClinit() {
        AspectFactory aspectFactory = new AspectFactory("SwitchIdentityFragment.java", SwitchIdentityDismissListener.class);
        // The "1" modifiers mark onClick as public. The class names and 467 are recorded as given.
        onClickJoinPoint = aspectFactory.makeStaticPart(
                "method-execution",
                aspectFactory.makeMethodSignature(
                        "1", "onClick", "com.belnevia.solrifen.plus.ui.identity.SwitchIdentityFragment$11",
                        "android.view.View", "v", "", "void"),
                467
        );
    }
}
