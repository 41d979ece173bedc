/*
 * doClick, the hook this DebouncedClickListener subclass overrides, hands the clicked view to
 * TeacherSettingsActivity.onViewClicked, which then decides what each view does.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.mine.settings.TeacherSettingsActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.mine.settings.TeacherSettingsActivity_ViewBinding;

public class TeacherSettingsClickListener2 extends DebouncedClickListener {
    public final TeacherSettingsActivity_ViewBinding binding;
    public final TeacherSettingsActivity target;

    public TeacherSettingsClickListener2(TeacherSettingsActivity_ViewBinding binding, TeacherSettingsActivity activity) {
        this.binding = binding;
        this.target = activity;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
