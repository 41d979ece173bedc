package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.OperationActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.OperationActivity_ViewBinding;

/**
 * Debounced click handler that the view binding puts on a view; it calls the target's onViewClicked.
 */
public class OperationSubmitClickListener extends DebouncedClickListener {
  public final OperationActivity_ViewBinding binding;
  public final OperationActivity target;

  public OperationSubmitClickListener(OperationActivity_ViewBinding binding, OperationActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
