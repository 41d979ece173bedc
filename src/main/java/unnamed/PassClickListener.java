/*
 * Click handler that has the detail activity's presenter quick-deal the current task as "PASS",
 * reading the activity's service, task and flow instance ids at click time.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailActivity;

public class PassClickListener implements View.OnClickListener {
    private final WorkDetailActivity activity;

    public PassClickListener(WorkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.presenter
                .quickDealTask(activity.serviceId, activity.taskId, activity.flowInstanceId, "PASS");
    }
}
