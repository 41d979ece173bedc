/*
 * Debounced click listener for the teacher settings screen that sends each click to the activity's
 * onViewClicked handler.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.mine.settings.TeacherSettingsActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.mine.settings.TeacherSettingsActivity_ViewBinding;

public class SettingsViewClickListener extends DebouncedClickListener {
    public final TeacherSettingsActivity_ViewBinding binding;
    public final TeacherSettingsActivity activity;

    public SettingsViewClickListener(TeacherSettingsActivity_ViewBinding binding, TeacherSettingsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on unchanged, so onViewClicked can tell which widget was tapped.
        activity.onViewClicked(view);
    }
}
