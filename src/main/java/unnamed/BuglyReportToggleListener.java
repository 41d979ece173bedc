/*
 * Long-press handler for the about screen that shows an action sheet for switching log reporting.
 * The current state comes from the cached BUGLY_REPORT boolean, which defaults to false. Each
 * press builds a new dialog whose title and single red item depend on that state, and the item's
 * ReportSwitchItemClickListener receives the same state.
 */
package unnamed;

import android.view.View;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.module.basis.util.sp.SPCacheUtil;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.user.activity.AboutActivity;

import org.aspectj.lang.JoinPoint;

public class BuglyReportToggleListener implements View.OnLongClickListener {

    public static JoinPoint.StaticPart onLongClickStaticPart = null;

    public final AboutActivity activity;

    static {
        // Runs when the class loads, so onLongClickStaticPart is set before any long press builds
        // a join point from it.
        preClinit();
    }

    public BuglyReportToggleListener(AboutActivity activity){
        this.activity = activity;
    }

    // Static join point handed to the analytics long-click aspect
    public static void preClinit() {
        AspectFactory factory = new AspectFactory("AboutActivity.java", BuglyReportToggleListener.class);
        onLongClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onLongClick", "com.belnevia.solrifen.user.activity.AboutActivity$1",
                        "android.view.View", "v", "", "boolean"), 47);
    }

    @Override
    public boolean onLongClick(View v) {
        JoinPoint point = AspectFactory.makeJoinPoint(onLongClickStaticPart, this, this, v);
        try {
            boolean openBuglyReport = SPCacheUtil.getBoolean("BUGLY_REPORT",false);

            ActionSheetDialog dialog = new ActionSheetDialog(activity);
            dialog.builder();
            dialog.setTitle(openBuglyReport?"已开启上报日志":"已关闭上报日志");
            dialog.addSheetItem(openBuglyReport?"结束上报":"开启上报", ActionSheetDialog.SheetItemColor.Red,
                    new ReportSwitchItemClickListener(this, openBuglyReport));
            dialog.show();
        } finally {
            // Sits in finally so the analytics aspect is told of the press even when reading the
            // cache or building the dialog throws.
            ViewOnClickListenerAspectj.aspectOf().onViewLongClickAOP(point);
        }

        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
