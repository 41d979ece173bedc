/*
 * Handles a tap on the pass action of a work detail screen by asking the activity's presenter to
 * quick-deal the current task with the result PASS. It passes the activity's service, task and
 * flow instance ids. Each tap is also reported to an analytics aspect through a join point built
 * from a static part that is made once at class load.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailNewActivity;

import org.aspectj.lang.JoinPoint;

public class PassClickListener2 implements View.OnClickListener {
    public final WorkDetailNewActivity activity;

    public PassClickListener2(WorkDetailNewActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        JoinPoint point = AspectFactory.makeJoinPoint(staticPart, this, this, v);
        try {
            activity.presenter.quickDealTask(activity.serviceId, activity.taskId, activity.flowInstanceId, "PASS");
        } finally {
            // Reports the click to the analytics aspect.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
        }
    }


    /**
     * This field must stay above the static block, because its null initializer runs first and
     * initJoinPoints then sets the value.
     */
    public static JoinPoint.StaticPart staticPart = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("WorkDetailNewActivity.java",
                PassClickListener2.class);
        staticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailNewActivity$3",
                        "android.view.View", "v", "", "void"),
                222);
    }

}
