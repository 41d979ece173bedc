/*
 * Opens the detail screen for the tapped job, passing its id, and records the tapped position on
 * the fragment before launching.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.Job;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.job.jobdetail.JobDetailFragment;
import com.belnevia.solrifen.plus.ui.job.record.collect.CollectFragment;

public class CollectItemClickListener implements ItemClickAdapter.OnItemClickListener {

    public final CollectFragment fragment;

    public CollectItemClickListener(CollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View viewItem, int position) {
        Job jobItem = fragment.mJobList.get(position);
        // Stored on the fragment before the launch so it is available when the result comes back.
        // The position indexes mJobList directly, so it must be within that list's bounds.
        fragment.deleteItemPosition = position;
        // Request code 0x11 (17) identifies this launch when the fragment receives the activity
        // result.
        fragment.startActivityForResult(ContainerActivity.getIntent(fragment.getActivity(),
                JobDetailFragment.class)
                .putExtra("job", jobItem.getId()), 0x11);
    }

}
