package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptLowerFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptLowerFragment_ViewBinding;

/**
 * Debounced click handler that the view binding puts on a view; it calls the target's onViewClick.
 */
public class BuildClickListener extends DebouncedClickListener {
  public final AcceptLowerFragment_ViewBinding binding;
  public final AcceptLowerFragment target;

  public BuildClickListener(AcceptLowerFragment_ViewBinding binding, AcceptLowerFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClick(view);
  }
}
