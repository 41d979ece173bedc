/*
 * Forwards each click that its DebouncedClickListener base hands to doClick on to the
 * TeacherSettingsActivity's onViewClicked. The view binding is kept beside the activity as a final
 * field set once in the constructor.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.mine.settings.TeacherSettingsActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.mine.settings.TeacherSettingsActivity_ViewBinding;

public class TeacherSettingsClickListener3 extends DebouncedClickListener {
    public final TeacherSettingsActivity_ViewBinding binding;
    public final TeacherSettingsActivity target;

    public TeacherSettingsClickListener3(TeacherSettingsActivity_ViewBinding viewBinding, TeacherSettingsActivity teacherSettingsActivity) {
        this.binding = viewBinding;
        this.target = teacherSettingsActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
