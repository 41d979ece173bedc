/*
 * Opens the task detail screen when a list item is tapped, reading the task from the tapped view's
 * tag rather than from the position argument.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done.ApmSawFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.TaskDetailActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;

public class ApmSawItemClickListener implements ItemClickAdapter.OnItemClickListener
{
	public final ApmSawFragment fragment;

	public ApmSawItemClickListener(ApmSawFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(View view, int position)
	{
		TaskInfo taskInfo = (TaskInfo) view.getTag(R.id.id_cache_data);
		// Views with no cached task in their tag are ignored, so the tap starts nothing.
		if (taskInfo != null)
		{
			Intent intent = new Intent(fragment.getContext(), TaskDetailActivity.class);
			// These extras mark the launch as coming from the saw list and not from a search.
			intent.putExtra("from", "saw");
			intent.putExtra("search", false);
			intent.putExtra("cache_data", taskInfo);
			fragment.getContext().startActivity(intent);
		}
	}

}
