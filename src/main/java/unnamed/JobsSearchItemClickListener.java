/*
 * Opens a detail page for a tapped job search result, using the category string and TaskInfo
 * stored as tags on the clicked view. Category "3" opens the flow detail page; any other category,
 * null included, opens the task detail page with the category passed along.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.module.basis.ui.activity.BaseActivity;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.search.JobsSearchAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;

public class JobsSearchItemClickListener implements ItemClickAdapter.OnItemClickListener {

    public final JobsSearchAdapter.ViewHolder viewHolder;

    public JobsSearchItemClickListener(JobsSearchAdapter.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onItemClick(View v, int position) {
        String category = (String) v.getTag(R.id.id_cache_category);
        // The data comes only from the view's tags, not from the position, so a view with no
        // TaskInfo tag opens nothing.
        TaskInfo taskInfo = (TaskInfo) v.getTag(R.id.id_cache_data);

        if (taskInfo != null) {
            if (TextUtils.equals(category, "3")) {
                MampUrlRouter.openMyFlowDetail(BaseActivity.getForegroundActivity(), taskInfo, true);
            } else {
                MampUrlRouter.openTaskDetail(BaseActivity.getForegroundActivity(), category, taskInfo, "", true);
            }
        }
    }
}
