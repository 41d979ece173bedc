/*
 * A ButterKnife debouncing click listener that forwards clicks on one bound view to the teacher
 * personal fragment.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.mine.TeacherPersonalFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.mine.TeacherPersonalFragment_ViewBinding;

public class TeacherPersonalClickListener4 extends DebouncingOnClickListener {
  public final TeacherPersonalFragment_ViewBinding binding;
  public final TeacherPersonalFragment target;

  public TeacherPersonalClickListener4(TeacherPersonalFragment_ViewBinding binding,
      TeacherPersonalFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    // The debouncing base class runs this at most once per burst of rapid clicks.
    target.onViewClicked(p0);
  }
}
