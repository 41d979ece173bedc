/*
 * Handles item clicks in ApmToSeeFragment's list by opening the clicked task's detail page through
 * MampUrlRouter.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.todo.ApmToSeeFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;

public class ApmToSeeClickListener implements ItemClickAdapter.OnItemClickListener {
    public final ApmToSeeFragment fragment;

    public ApmToSeeClickListener(ApmToSeeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The task is read from the view's tag under R.id.id_cache_data, not from the position, so
        // each item view must have been tagged with its TaskInfo.
        TaskInfo taskInfo = (TaskInfo) view.getTag(R.id.id_cache_data);
        // An untagged view gives null and the click is ignored.
        if (taskInfo != null) {
            MampUrlRouter.openTaskDetail(this.fragment.getContext(), "", taskInfo,
                    "tosee", false);
        }
    }
}
