/*
 * Click listener that dismisses a dialog, then passes the click on to an optional wrapped
 * listener, and reports each click to the Sensors Analytics AspectJ click hook. The static part
 * that describes the onClick execution is built once, when the class loads. Each click builds a
 * join point from it and hands that to onViewClickAOP.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public final class DialogClickListener2 implements View.OnClickListener {

    public static JoinPoint.StaticPart joinPointStaticPart = null;

    static {
        // Must run before any onClick, since onClick reads joinPointStaticPart to build its join
        // point.
        initJoinPoints();
    }

    public final Dialog dialog;
    public final View.OnClickListener listener;

    public DialogClickListener2(Dialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("DialogUtils.java", DialogClickListener2.class);
        joinPointStaticPart =
                factory.makeStaticPart("method-execution",
                        factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.widget.DialogUtils$33", "android.view.View", "v", "", "void"), 752);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(joinPointStaticPart, this, this, view);
        try {
            // The dialog is dismissed first, so the wrapped listener always runs with the dialog
            // already dismissed.
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(view);
            }
        } finally {
            // Runs in finally, so the click is still reported if dismiss or the wrapped listener
            // throws.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
    }
}
