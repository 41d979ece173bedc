/*
 * Opens the detail screen for a tapped task search result. It reads the category string and the
 * TaskInfo that were cached as tags on the item view, not data looked up by position.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.module.basis.ui.activity.BaseActivity;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;
import com.belnevia.solrifen.plus.ui.teahceramp.work.search.TaskSearchMoreFragment;

public class TaskSearchItemClickListener implements ItemClickAdapter.OnItemClickListener {

    public final TaskSearchMoreFragment fragment;

    public TaskSearchItemClickListener(TaskSearchMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        String category = (String) itemView.getTag(R.id.id_cache_category);
        TaskInfo info = (TaskInfo) itemView.getTag(R.id.id_cache_data);
        // Items with no cached TaskInfo are ignored.
        if (info != null) {
            // Category "3" opens the flow detail screen; any other category, null included, opens
            // task detail with that category and an empty string.
            if (TextUtils.equals(category, "3")) {
                MampUrlRouter.openMyFlowDetail(BaseActivity.getForegroundActivity(), info, true);
            } else {
                MampUrlRouter.openTaskDetail(BaseActivity.getForegroundActivity(), category, info, "", true);
            }
        }
    }
}
