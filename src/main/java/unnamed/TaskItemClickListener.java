/*
 * Opens the flow detail for a tapped completed-task row. The task is read from the row view's
 * cached tag, not looked up by position.
 */
package unnamed;

import android.view.View;

import com.module.basis.ui.activity.BaseActivity;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.fromme.complete.TaskCompleteFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;

/**
 * @类描述 点击任务item监听器
 */
public class TaskItemClickListener implements ItemClickAdapter.OnItemClickListener {

    public final TaskCompleteFragment fragment;

    public TaskItemClickListener(TaskCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        TaskInfo taskInfo = (TaskInfo) view.getTag(R.id.id_cache_data);
        // Rows without a TaskInfo tag are ignored; otherwise the detail opens on the current
        // foreground activity with the flag set to true.
        if (null != taskInfo) {
            MampUrlRouter.openMyFlowDetail(BaseActivity.getForegroundActivity(), taskInfo, true);
        }
    }
}
