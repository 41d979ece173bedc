/*
 * Click handler that dismisses the dialog given at construction and reports the click to the click
 * tracking aspect. The join point's static part is built once in the static block; each click
 * wraps it with this listener and the view, and finally reports it even if dismiss throws.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public final class DismissDialogListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final Dialog dialog;

    static {
        initJoinPoints();
    }

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("DialogUtils.java", DismissDialogListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.widget.DialogUtils$34", "android.view.View", "v", "", "void"), 769);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        JoinPoint makeJP = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
        try {
            this.dialog.dismiss();
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJP);
        }
    }
}
