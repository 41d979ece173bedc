/*
 * Click handler for the work detail screen that asks the presenter to quick-process the current
 * task with the REFUSE action. It passes along the service, task and flow-instance ids held by the
 * activity. A static join point is built at class load, and each click is reported to the tracking
 * aspect after the work, even when that work throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailNewActivity;

import org.aspectj.lang.JoinPoint;

public class RefuseClickListener implements View.OnClickListener {

    static {
        // Must complete before any click, because every onClick reuses the single static part
        // built here.
        initJoinPoints();
    }

    // Join point reported to the click-tracking aspect
    public static JoinPoint.StaticPart clickJoinPoint;

    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("WorkDetailNewActivity.java", RefuseClickListener.class);
        clickJoinPoint = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1",
                        "onClick",
                        "com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailNewActivity$1",
                        "android.view.View",
                        "v",
                        "",
                        "void"),
                208);
    }

    public final WorkDetailNewActivity activity;

    public RefuseClickListener(WorkDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(clickJoinPoint, this, this, view);
        try {
            // The ids are read from the activity when the click happens, not when the listener is
            // constructed, so later changes to those fields are what get sent.
            activity.presenter.quickDealTask(activity.serviceId,
                    activity.taskId,
                    activity.flowInstanceId,
                    "REFUSE");
        } finally {
            // Placed in finally so the tracking call runs whether quickDealTask returns or throws.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
    }
}
