/*
 * Click listener for the jobs search fragment, built on DebouncedClickListener. Each click that
 * reaches doClick is forwarded to the fragment's onViewClicked together with the clicked view.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.search.JobsSearchFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.search.JobsSearchFragment_ViewBinding;

public class JobsSearchClickListener4 extends DebouncedClickListener {
    public final JobsSearchFragment_ViewBinding binding;
    public final JobsSearchFragment target;

    public JobsSearchClickListener4(JobsSearchFragment_ViewBinding binding, JobsSearchFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
