/*
 * Click handler built on DebouncedClickListener whose doClick passes the clicked view straight to
 * the search fragment's onViewClicked, so the fragment decides what each click means.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.search.JobsSearchFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.search.JobsSearchFragment_ViewBinding;

public class JobsSearchClickListener3 extends DebouncedClickListener {
    public final JobsSearchFragment_ViewBinding binding;
    public final JobsSearchFragment target;

    public JobsSearchClickListener3(JobsSearchFragment_ViewBinding binding, JobsSearchFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
