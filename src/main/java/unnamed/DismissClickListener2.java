/*
 * Click handler that dismisses an AlertDialogBuilder's dialog and reports the click to the
 * tracking aspect. It uses a join-point static part built once when the class loads.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class DismissClickListener2 implements View.OnClickListener {

    public static JoinPoint.StaticPart tjp0;

    public final BlackListSheetListener sheetListener;
    public final AlertDialogBuilder alertDialog;

    static {
        preClinit();
    }

    public DismissClickListener2(BlackListSheetListener sheetListener, AlertDialogBuilder alertDialog) {
        this.sheetListener = sheetListener;
        this.alertDialog = alertDialog;
    }

    /**
     * Called from the static initializer so that tjp0 exists before the first click; all instances
     * share the signature it records.
     */
    public static void preClinit() {
        AspectFactory factory = new AspectFactory("HomePageActivity.java", DismissClickListener2.class);
        tjp0 = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.homepage.HomePageActivity$13$2", "android.view.View", "v", "", "void"), 1116);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(tjp0, this, this, v);
        try {
            this.alertDialog.dismiss();
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
    }
}
