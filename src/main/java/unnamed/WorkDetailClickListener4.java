package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailActivity;
import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailActivity_ViewBinding;

/**
 * Debounced click handler that the view binding puts on a view; it calls the target's onViewClicked.
 */
public class WorkDetailClickListener4 extends DebouncedClickListener {
  public final WorkDetailActivity_ViewBinding binding;
  public final WorkDetailActivity target;

  public WorkDetailClickListener4(WorkDetailActivity_ViewBinding binding, WorkDetailActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
