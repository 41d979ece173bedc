/*
 * Click handler that passes the task shown in TaskDetailActivity in one step. It builds a request
 * map from the current task's ids and the logged-in user's name, with operate set to "PASS", and
 * hands it to the activity's presenter.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.TaskDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class TaskQuickPassClickListener implements View.OnClickListener {
    public final TaskDetailActivity activity;

    public TaskQuickPassClickListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Map<String, Object> map = new HashMap<>();
        // _cur_task is read when the click happens, so it must be set before the click.
        map.put("serviceId", activity._cur_task.getServiceId());
        map.put("taskId", activity._cur_task.getTaskId());
        map.put("flowInstanceId", activity._cur_task.getFlowInstanceId());
        map.put("userName", SystemManager.getInstance().getLoginUserInfo().name);
        map.put("operate", "PASS");
        map.put("isCustomOperation", 0);
        activity.presenter.quickDealTask(map, "2");
    }
}
