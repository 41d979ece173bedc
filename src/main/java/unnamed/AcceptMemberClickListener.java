package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptGpMemberFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptGpMemberFragment_ViewBinding;

/**
 * Debounced click handler that the view binding puts on a view; it calls the target's onViewClick.
 */
public class AcceptMemberClickListener extends DebouncedClickListener {
  public final AcceptGpMemberFragment_ViewBinding binding;
  public final AcceptGpMemberFragment target;

  public AcceptMemberClickListener(AcceptGpMemberFragment_ViewBinding binding, AcceptGpMemberFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClick(view);
  }
}
