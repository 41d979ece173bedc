package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.home.TeacherMainFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.home.TeacherMainFragment_ViewBinding;

/**
 * Debounced click handler that the view binding puts on a view; it calls the target's onViewClicked.
 */
public class ScrollTopClickListener extends DebouncedClickListener {
  public final TeacherMainFragment_ViewBinding binding;
  public final TeacherMainFragment target;

  public ScrollTopClickListener(TeacherMainFragment_ViewBinding binding, TeacherMainFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
