package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.search.JobsSearchFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.search.JobsSearchFragment_ViewBinding;

/**
 * Debounced click handler that the view binding puts on a view; it calls the target's onViewClicked.
 */
public class JobsSearchToDoClickListener extends DebouncedClickListener {
  public final JobsSearchFragment_ViewBinding binding;
  public final JobsSearchFragment target;

  public JobsSearchToDoClickListener(JobsSearchFragment_ViewBinding binding, JobsSearchFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
