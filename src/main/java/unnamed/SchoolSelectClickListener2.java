/*
 * Dialog button listener that opens the school selection screen with the value 1 and then
 * dismisses the dialog, both inside the click-tracking wrapper. The join-point description is
 * built once at class load. Each click creates a join point, runs the body, and reports the click
 * in a finally block even if opening the screen throws. Any throwable is then rethrown unchanged.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.activity.SchoolSelectActivity;

import org.aspectj.lang.JoinPoint;

//点击切换学校
public final class SchoolSelectClickListener2 implements View.OnClickListener {

    public final Activity activity;
    public final Dialog dialog;

    public SchoolSelectClickListener2(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public static /* synthetic */ void preClinit() {
        AspectFactory factory;
        onClickJoinPoint = (factory = new AspectFactory("DialogUtils.java", SchoolSelectClickListener2.class)).makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.widget" +
                ".DialogUtils$26", "android.view.View", "v", "", "void"), 614);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
            try {
                SchoolSelectActivity.openSchoolSelect(activity, 1);
                // The dialog is dismissed only after the screen is opened, so a failure in
                // openSchoolSelect leaves the dialog showing.
                dialog.dismiss();
            } finally {
                // 埋点：统计点击事件
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 原样抛出未声明的受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * This null assignment precedes the static block below in textual order, so preClinit's value
     * is the one that remains.
     */
    public static /* synthetic */ JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        preClinit();
    }

}
