/*
 * Forwards each click that its DebouncedClickListener base hands to doClick on to the
 * JobsSearchFragment's onViewClicked. The view binding is kept beside the fragment as a final
 * field set once in the constructor.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.search.JobsSearchFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.search.JobsSearchFragment_ViewBinding;

public class JobsSearchClickListener5 extends DebouncedClickListener {
    public final JobsSearchFragment_ViewBinding binding;
    public final JobsSearchFragment target;

    public JobsSearchClickListener5(JobsSearchFragment_ViewBinding viewBinding, JobsSearchFragment jobsSearchFragment) {
        this.binding = viewBinding;
        this.target = jobsSearchFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
