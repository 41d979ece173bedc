package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teacher.work.WorkQuickDealActivity;
import com.belnevia.solrifen.plus.ui.teacher.work.WorkQuickDealActivity_ViewBinding;

/**
 * Debounced click handler that the view binding puts on a view; it calls the target's onViewClicked.
 */
public class BackClickListener extends DebouncedClickListener {
  public final WorkQuickDealActivity_ViewBinding binding;
  public final WorkQuickDealActivity target;

  public BackClickListener(WorkQuickDealActivity_ViewBinding binding, WorkQuickDealActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
