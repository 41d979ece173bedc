/*
 * Item click listener for the done-task list. It opens the task detail for the TaskInfo cached in
 * the clicked view's tag, passing an empty string, the done marker and false.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.done.deal.TaskDoneDealFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;

public class TaskDoneItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public  final TaskDoneDealFragment fragment;

    public TaskDoneItemClickListener(TaskDoneDealFragment taskDoneDealFragment) {
        this.fragment = taskDoneDealFragment;
    }

    @Override
    public void onItemClick(View view, int i) {

        TaskInfo taskInfoPojo = (TaskInfo) view.getTag(R.id.id_cache_data);
        // A view with no cached TaskInfo is skipped, so clicking it does nothing. The position
        // argument is not used for the lookup.
        if (taskInfoPojo != null) {
            MampUrlRouter.openTaskDetail(this.fragment.getContext(), "", taskInfoPojo, "done", false);

        }
    }

}
