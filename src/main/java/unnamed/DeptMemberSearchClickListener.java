package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.department.DeptMemberFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.department.DeptMemberFragment_ViewBinding;

/**
 * Debounced click handler that the view binding puts on a view; it calls the target's onViewClick.
 */
public class DeptMemberSearchClickListener extends DebouncedClickListener {
  public final DeptMemberFragment_ViewBinding binding;
  public final DeptMemberFragment target;

  public DeptMemberSearchClickListener(DeptMemberFragment_ViewBinding binding, DeptMemberFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClick(view);
  }
}
