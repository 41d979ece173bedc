package unnamed;

import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done.ApmDoneFragment;

/**
 * Opens the detail of a task the teacher has dealt with.
 */
public class ApmDoneItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final ApmDoneFragment fragment;

    public ApmDoneItemClickListener(ApmDoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        TaskInfo taskInfo = (TaskInfo) view.getTag(R.id.id_cache_data);
        if (taskInfo != null) {
            MampUrlRouter.openTaskDetail(fragment.getContext(), "", taskInfo, "done", false);
        }
    }
}
