package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptNonFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptNonFragment_ViewBinding;

/**
 * Debounced click handler that the view binding puts on a view; it calls the target's onViewClick.
 */
public class ViewClickListener extends DebouncedClickListener {
  public final AcceptNonFragment_ViewBinding binding;
  public final AcceptNonFragment target;

  public ViewClickListener(AcceptNonFragment_ViewBinding binding, AcceptNonFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClick(view);
  }
}
