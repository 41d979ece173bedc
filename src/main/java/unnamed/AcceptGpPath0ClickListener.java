package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptGpFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptGpFragment_ViewBinding;

/**
 * Debounced click handler that the view binding puts on a view; it calls the target's onViewClick.
 */
public class AcceptGpPath0ClickListener extends DebouncedClickListener {
  public final AcceptGpFragment_ViewBinding binding;
  public final AcceptGpFragment target;

  public AcceptGpPath0ClickListener(AcceptGpFragment_ViewBinding binding, AcceptGpFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClick(view);
  }
}
