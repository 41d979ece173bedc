/*
 * Opens the job detail screen for a tapped search result. It looks up the job at the tapped
 * position and starts a ContainerActivity that hosts JobDetailFragment, passing the job's id under
 * the "job" key.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.Job;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.job.jobdetail.JobDetailFragment;
import com.belnevia.solrifen.plus.ui.job.search.JobSearchFragment;

public class JobSearchItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final JobSearchFragment host;
    public JobSearchItemClickListener(JobSearchFragment fragment) {
        host = fragment;
    }
    @Override
    public void onItemClick(View view, int position) {
        // The position must be a valid index into mJobList; if the list and the adapter fall out
        // of step, get throws.
        Job job = host.mJobList.get(position);
        host.startActivity(ContainerActivity.getIntent(host.mActivity, JobDetailFragment.class)
                .putExtra("job", job.getId()));
    }
}
