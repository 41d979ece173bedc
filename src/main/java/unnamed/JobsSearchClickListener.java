/*
 * Forwards each view passed to doClick on to the jobs search fragment's onViewClicked unchanged,
 * so all per-view handling stays inside the fragment; the listener keeps the view binding and the
 * fragment it was built with.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.search.JobsSearchFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.search.JobsSearchFragment_ViewBinding;

public class JobsSearchClickListener extends DebouncedClickListener {

    public final JobsSearchFragment_ViewBinding binding;
    public final JobsSearchFragment target;

    public JobsSearchClickListener(JobsSearchFragment_ViewBinding binding, JobsSearchFragment target){
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }

}
