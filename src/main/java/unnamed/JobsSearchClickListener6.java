/*
 * Click handler held by an ApmJobsFragment that opens the jobs search screen when the view is
 * tapped.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.search.JobsSearchFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.todo.ApmJobsFragment;

public class JobsSearchClickListener6 implements View.OnClickListener {
    public final ApmJobsFragment fragment;

    public JobsSearchClickListener6(ApmJobsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // ContainerActivity.getIntent is given the fragment's context and the JobsSearchFragment
        // class, and the fragment itself, not its activity, launches the resulting intent.
        fragment.startActivity(ContainerActivity.getIntent(fragment.getContext(),
                JobsSearchFragment.class));
    }

}
