package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpMemberFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpMemberFragment_ViewBinding;

/**
 * Debounced click handler that the view binding puts on a view; it calls the target's onViewClick.
 */
public class NoticeClickListener extends DebouncedClickListener {
  public final GpMemberFragment_ViewBinding binding;
  public final GpMemberFragment target;

  public NoticeClickListener(GpMemberFragment_ViewBinding binding, GpMemberFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClick(view);
  }
}
