package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptMainFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptMainFragment_ViewBinding;

/**
 * Debounced click handler that the view binding puts on a view; it calls the target's onViewClicked.
 */
public class BuildOkClickListener extends DebouncedClickListener {
  public final AcceptMainFragment_ViewBinding binding;
  public final AcceptMainFragment target;

  public BuildOkClickListener(AcceptMainFragment_ViewBinding binding, AcceptMainFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
