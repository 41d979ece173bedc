package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.mine.settings.TeacherSettingsActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.mine.settings.TeacherSettingsActivity_ViewBinding;

/**
 * Debounced click handler that the view binding puts on a view; it calls the target's onViewClicked.
 */
public class RlSwitchIdentityClickListener extends DebouncedClickListener {
  public final TeacherSettingsActivity_ViewBinding binding;
  public final TeacherSettingsActivity target;

  public RlSwitchIdentityClickListener(TeacherSettingsActivity_ViewBinding binding, TeacherSettingsActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
