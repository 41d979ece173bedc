/*
 * Turns a click into a quick-deal call on the activity's presenter with the action "REFUSE",
 * passing the activity's service, task and flow instance ids. The click is wrapped in an AspectJ
 * join point that is built before the call and handed to the analytics aspect in a finally block,
 * so it is reported even when the presenter throws. The static join point part is created once, in
 * the static initializer, and every click reuses it.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailActivity;

import org.aspectj.lang.JoinPoint;

public class WorkDetailRefuseClickListener implements View.OnClickListener {
    /**
     * Set by preClinit in the static block, so it is ready before any onClick.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final WorkDetailActivity activity;

    static {
        preClinit();
    }

    public WorkDetailRefuseClickListener(WorkDetailActivity workDetailActivity) {
        this.activity = workDetailActivity;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("WorkDetailActivity.java", WorkDetailRefuseClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick",
                        "com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailActivity$1", "android.view.View",
                        "v", "", "void"), 229);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                activity.presenter.quickDealTask(activity.serviceId, activity.taskId, activity.flowInstanceId, "REFUSE");
            } finally {
                // Reports the click to the analytics aspect.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or unchecked, leaves onClick as it is, without being wrapped,
            // even though the method declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
