package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.OperationSelectActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.OperationSelectActivity_ViewBinding;

/**
 * Debounced click handler that the view binding puts on a view; it calls the target's onViewClicked.
 */
public class OperationPreBackClickListener extends DebouncedClickListener {
  public final OperationSelectActivity_ViewBinding binding;
  public final OperationSelectActivity target;

  public OperationPreBackClickListener(OperationSelectActivity_ViewBinding binding, OperationSelectActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
