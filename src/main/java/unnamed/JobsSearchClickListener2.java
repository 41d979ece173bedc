/*
 * Butter Knife debounced click listener that forwards a click to the jobs search fragment's
 * onViewClicked handler.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.search.JobsSearchFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.search.JobsSearchFragment_ViewBinding;

public class JobsSearchClickListener2 extends DebouncingOnClickListener {
    public final JobsSearchFragment_ViewBinding binding;
    public final JobsSearchFragment fragment;

    public JobsSearchClickListener2(JobsSearchFragment_ViewBinding viewBinding, JobsSearchFragment fragment) {
        this.binding = viewBinding;
        this.fragment=fragment;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is passed through so the fragment can tell which bound view was tapped;
        // the base class drops rapid repeat clicks before doClick runs.
        this.fragment.onViewClicked(v);
    }
}
