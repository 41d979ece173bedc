package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailNewActivity;
import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailNewActivity_ViewBinding;

/**
 * Debounced click handler that the view binding puts on a view; it calls the target's onViewClicked.
 */
public class PassClickListener3 extends DebouncedClickListener {
  public final WorkDetailNewActivity_ViewBinding binding;
  public final WorkDetailNewActivity target;

  public PassClickListener3(WorkDetailNewActivity_ViewBinding binding, WorkDetailNewActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
