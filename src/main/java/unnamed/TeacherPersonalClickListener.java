/*
 * Click handler whose doClick passes the clicked view to TeacherPersonalFragment's onViewClicked,
 * so the fragment can act on the view that was clicked.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.mine.TeacherPersonalFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.mine.TeacherPersonalFragment_ViewBinding;

public class TeacherPersonalClickListener extends DebouncedClickListener {
  public final TeacherPersonalFragment_ViewBinding binding;
  public final TeacherPersonalFragment target;

  public TeacherPersonalClickListener(TeacherPersonalFragment_ViewBinding binding,
      TeacherPersonalFragment target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * Called by the DebouncedClickListener base with the clicked view.
   */
  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
