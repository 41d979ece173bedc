/*
 * Debounced click listener for the job detail screen. Whatever view is tapped, doClick calls
 * jumpCompanyDetail on the target fragment.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.job.jobdetail.JobDetailFragment;
import com.belnevia.solrifen.plus.ui.job.jobdetail.JobDetailFragment_ViewBinding;

public class JobDetailClickListener extends DebouncedClickListener {
    public final JobDetailFragment_ViewBinding binding;
    public final JobDetailFragment target;

    public JobDetailClickListener(JobDetailFragment_ViewBinding binding, JobDetailFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.jumpCompanyDetail();
    }
}
