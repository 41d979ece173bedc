/*
 * Click listener that opens the school selection screen from the given activity with argument 1
 * and then dismisses the given dialog. Each click builds a join point from a static part prepared
 * when the class loads and passes it to the tracking aspect in a finally block.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.activity.SchoolSelectActivity;

import org.aspectj.lang.JoinPoint;

public final class SchoolSelectClickListener implements View.OnClickListener {

    public final Activity activity;
    public final Dialog dialog;

    public static JoinPoint.StaticPart staticPart = null;

    static {
        preClinit();
    }

    public SchoolSelectClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("DialogUtils.java", SchoolSelectClickListener.class);
        staticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.widget.DialogUtils$24", "android.view.View", "v", "", "void"), 579);
    }

    @Override
    public void onClick(View view) {
        JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(staticPart, this, this, view);
        try {
            SchoolSelectActivity.openSchoolSelect(activity, 1);
            // The dialog may be null, in which case only the school selection screen opens. The
            // dismiss comes after navigation, so if opening throws, the dialog stays shown.
            if (dialog != null) {
                dialog.dismiss();
            }
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJoinPoint);
        }
    }
}
