package unnamed;

import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.done.read.TaskDoneReadFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;

/**
 * Opens the detail of a task of the "read" list.
 */
public class TaskDoneReadItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final TaskDoneReadFragment fragment;

    public TaskDoneReadItemClickListener(TaskDoneReadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        TaskInfo taskInfo = (TaskInfo) view.getTag(R.id.id_cache_data);
        if (taskInfo != null) {
            MampUrlRouter.openTaskDetail(fragment.getContext(), "", taskInfo, "saw", false);
        }
    }
}
