/*
 * Handles a dialog button by telling its OnInviteListener that no one is invited, then dismissing
 * the dialog. The analytics aspect is notified in a finally block, so a click is reported even if
 * either call throws. The join point's static part is built once when the class loads.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.welcomenew.OnInviteListener;

import org.aspectj.lang.JoinPoint;

public final class InviteDialogClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickJoinPoint = null;
    public final OnInviteListener inviteListener;
    public final Dialog dialog;

    public InviteDialogClickListener(OnInviteListener onInviteListener, Dialog dialog) {
        this.inviteListener = onInviteListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
            try {
                // Passing false means a listener such as InviteResultListener takes no action. The
                // listener runs before dismiss, so if onInvite throws, the dialog stays open.
                inviteListener.onInvite(false);
                dialog.dismiss();
            } finally {
                // Runs after the listener and the dismiss, whether or not they finished normally.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            // The original Throwable reaches the caller without being wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("DialogUtils.java", InviteDialogClickListener.class);
        onClickJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.widget.DialogUtils$27", "android.view.View", "v", "", "void"), 644);
    }

    static {
        initJoinPoints();
    }

}
