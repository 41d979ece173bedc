/*
 * Click listener that dismisses a HomeModelViewDialog. It reports every click to the
 * click-tracking aspect through a join point built from a static part prepared when the class
 * loads.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.widget.HomeModelViewDialog;

import org.aspectj.lang.JoinPoint;

public class HomeModelCloseListener implements View.OnClickListener {
    public final HomeModelViewDialog dialog;
    public static JoinPoint.StaticPart staticPart = null;

    static {
        preClinit();
    }

    public HomeModelCloseListener(HomeModelViewDialog dialog) {
        this.dialog = dialog;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("HomeModelViewDialog.java", HomeModelCloseListener.class);
        staticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.widget.HomeModelViewDialog$1", "android.view.View", "v", "", "void"), 46);
    }

    @Override
    public void onClick(View v) {
        JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(staticPart, this, this, v);
        try {
            // Dismissing while allowing state loss avoids the exception a normal dismiss can raise
            // after the host has saved its instance state.
            dialog.dismissAllowingStateLoss();
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJoinPoint);
        }
    }
}
