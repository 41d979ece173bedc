package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.mine.TeacherPersonalFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.mine.TeacherPersonalFragment_ViewBinding;

/**
 * Debounced click handler that the view binding puts on a view; it calls the target's onViewClicked.
 */
public class DepartmentClickListener extends DebouncedClickListener {
  public final TeacherPersonalFragment_ViewBinding binding;
  public final TeacherPersonalFragment target;

  public DepartmentClickListener(TeacherPersonalFragment_ViewBinding binding, TeacherPersonalFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
