package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.AmpGroupFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.AmpGroupFragment_ViewBinding;

/**
 * Debounced click handler that the view binding puts on a view; it calls the target's onViewClick.
 */
public class CreateClickListener extends DebouncedClickListener {
  public final AmpGroupFragment_ViewBinding binding;
  public final AmpGroupFragment target;

  public CreateClickListener(AmpGroupFragment_ViewBinding binding, AmpGroupFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClick(view);
  }
}
