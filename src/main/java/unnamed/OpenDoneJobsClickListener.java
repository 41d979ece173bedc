package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done.ApmJobsDoneFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.todo.ApmJobsFragment;

/**
 * Opens the history of the work tab (done, seen and my own tasks).
 */
public class OpenDoneJobsClickListener implements View.OnClickListener {
    public final ApmJobsFragment fragment;

    public OpenDoneJobsClickListener(ApmJobsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(ContainerActivity.getIntent(fragment.getContext(), ApmJobsDoneFragment.class));
    }
}
