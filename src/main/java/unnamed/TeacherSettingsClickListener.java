/*
 * Forwards clicks, as delivered through the base class's doClick hook, to
 * TeacherSettingsActivity.onViewClicked.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.mine.settings.TeacherSettingsActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.mine.settings.TeacherSettingsActivity_ViewBinding;

public class TeacherSettingsClickListener extends DebouncedClickListener {
    public final TeacherSettingsActivity_ViewBinding binding;
    public final TeacherSettingsActivity target;

    public TeacherSettingsClickListener(TeacherSettingsActivity_ViewBinding binding,TeacherSettingsActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed unchanged, so the activity distinguishes its controls by the
        // view itself.
        target.onViewClicked(view);
    }
}
