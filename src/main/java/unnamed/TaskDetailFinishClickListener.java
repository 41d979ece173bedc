/*
 * Click handler that marks the task detail activity for a forced refresh and then closes it.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.TaskDetailActivity;

public class TaskDetailFinishClickListener implements View.OnClickListener {
    public final TaskDetailActivity activity;

    public TaskDetailFinishClickListener(TaskDetailActivity taskDetailActivity) {
        activity = taskDetailActivity;
    }

    @Override
    public void onClick(View v) {
        // Set before finish so the flag is already in place when the activity's closing callbacks
        // run.
        activity._force_refresh = true;
        activity.finish();
    }
}
