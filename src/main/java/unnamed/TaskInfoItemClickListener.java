/*
 * Opens the flow detail for a clicked task, taking the TaskInfo from the view's data tag. Clicks
 * on views without that tag are ignored.
 */
package unnamed;

import android.view.View;

import com.module.basis.ui.activity.BaseActivity;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done.ApmMyJobFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;

public class TaskInfoItemClickListener implements ItemClickAdapter.OnItemClickListener {

  public final ApmMyJobFragment fragment;

  public TaskInfoItemClickListener(ApmMyJobFragment fragment) {
    this.fragment = fragment;

  }

  @Override public void onItemClick(View view, int position) {
    TaskInfo taskInfo = (TaskInfo) view.getTag(R.id.id_cache_data);
    if (taskInfo == null) return;
    // Launches from the current foreground activity rather than from the fragment's own host.
    MampUrlRouter.openMyFlowDetail(BaseActivity.getForegroundActivity(), taskInfo, false);
  }
}
