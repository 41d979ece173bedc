/*
 * Opens job details for a tapped row in the deliver list, inside a ContainerActivity that hosts
 * JobDetailFragment.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.Job;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.job.jobdetail.JobDetailFragment;
import com.belnevia.solrifen.plus.ui.job.record.deliver.DeliverFragment;

public class JobItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final DeliverFragment deliverFragment;

    public JobItemClickListener(DeliverFragment deliverFragment) {
        this.deliverFragment = deliverFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position is used directly as an index into the fragment's mJobList, so the adapter's
        // row order must match that list. A stale position makes List.get throw.
        Job job = deliverFragment.mJobList.get(position);
        // Only the job's id travels as the "job" extra, not the whole Job.
        deliverFragment.startActivity(ContainerActivity.getIntent(deliverFragment.getActivity(), JobDetailFragment.class).putExtra("job", job.getId()));
    }
}
