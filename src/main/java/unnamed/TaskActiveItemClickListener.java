package unnamed;

import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.fromme.active.TaskActiveFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;

/**
 * Opens the detail of a running flow the teacher started.
 */
public class TaskActiveItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final TaskActiveFragment fragment;

    public TaskActiveItemClickListener(TaskActiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        TaskInfo taskInfo = (TaskInfo) view.getTag(R.id.id_cache_data);
        if (null != taskInfo) {
            MampUrlRouter.openMyFlowDetail(fragment.getContext(), taskInfo, false);
        }
    }
}
