/*
 * Opens job details when a row in the company fragment's job list is clicked, starting
 * ContainerActivity with JobDetailFragment and passing the job's id under the extra key "job".
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.Job;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.job.company.CompanyFragment;
import com.belnevia.solrifen.plus.ui.job.jobdetail.JobDetailFragment;

public class CompanyJobItemClickListener implements ItemClickAdapter.OnItemClickListener {

    public final CompanyFragment companyFragment;

    public CompanyJobItemClickListener(CompanyFragment companyFragment) {
        this.companyFragment = companyFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The adapter position indexes mJobList directly, so the list must match what the adapter
        // shows.
        Job job = companyFragment.mJobList.get(position);
        companyFragment.startActivity(ContainerActivity.getIntent(companyFragment.getActivity(), JobDetailFragment.class)
                .putExtra("job", job.getId()));
    }

}
