/*
 * Refuses the task shown in the detail activity with one click. It puts the current task's
 * service, task and flow instance ids and the logged-in user's name into a parameter map, sets the
 * operation to REFUSE, and passes the map to the presenter's quickDealTask. The body runs inside
 * an analytics join point that the finally block always hands to the aspect.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.TaskDetailActivity;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;

/**
 * Refuses the current task.
 */
public class TaskDetailRefuseClickListener implements View.OnClickListener {

    // AspectJ join point identifier
    public static JoinPoint.StaticPart onClickStaticPart;

    static {
        // Builds the static join point once at class load, before any click uses it.
        preClinit();
    }

    public final TaskDetailActivity activity;

    public TaskDetailRefuseClickListener(TaskDetailActivity taskDetailActivity) {
        this.activity = taskDetailActivity;
    }

    // AspectJ: builds the static join point of onClick
    public static void preClinit() {
        AspectFactory factory = new AspectFactory("TaskDetailActivity.java", TaskDetailRefuseClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
            factory.makeMethodSignature("1", "onClick",
                "com.belnevia.solrifen.plus.ui.teahceramp.work.detail.TaskDetailActivity$1",
                "android.view.View", "v", "", "void"), 286);
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
        try {
            HashMap<String, Object> params = new HashMap<>();
            // All three ids come from _cur_task, so it must be set before a click. A null task
            // throws here, no request is sent, and the finally block still reports the click.
            params.put("serviceId", this.activity._cur_task.getServiceId());
            params.put("taskId", this.activity._cur_task.getTaskId());
            params.put("flowInstanceId", this.activity._cur_task.getFlowInstanceId());
            params.put("userName", SystemManager.getInstance().getLoginUserInfo().name);
            // Sent with isCustomOperation 0 next to it.
            params.put("operate", "REFUSE");
            params.put("isCustomOperation", 0);
            // The fixed "2" is passed with the map on every refuse.
            this.activity.presenter.quickDealTask(params, "2");
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
        }
    }
}
