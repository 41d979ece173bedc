/*
 * Click handler for an invite dialog button: it calls the invite listener with false and then
 * dismisses the dialog. The static initializer builds one join-point description for this onClick
 * when the class loads. Each click creates a join point from it and hands it to the click-tracking
 * aspect.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.welcomenew.OnInviteListener;

import org.aspectj.lang.JoinPoint;

public final class InviteDialogClickListener3 implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final OnInviteListener listener;
    public final Dialog dialog;

    static {
        preClinit();
    }

    public InviteDialogClickListener3(OnInviteListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("DialogUtils.java", InviteDialogClickListener3.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.widget.DialogUtils$29",
                        "android.view.View", "v", "", "void"), 681);
    }

    @Override
    public void onClick(View view) {
        // The join point is created before the handler body so the finally block always has it.
        JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
        try {
            listener.onInvite(false);
            dialog.dismiss();
        } finally {
            // Runs in finally so the click is reported even when onInvite or dismiss throws.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
        }
    }
}
