package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.TeacherContactFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.TeacherContactFragment_ViewBinding;

/**
 * Debounced click handler that the view binding puts on a view; it calls the target's onViewClicked.
 */
public class TeacherContactBackClickListener extends DebouncedClickListener {
  public final TeacherContactFragment_ViewBinding binding;
  public final TeacherContactFragment target;

  public TeacherContactBackClickListener(TeacherContactFragment_ViewBinding binding, TeacherContactFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
