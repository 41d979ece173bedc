/*
 * Title-bar listener for the teacher settings screen: a left click finishes the activity, closing
 * the screen, and a right click does nothing.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.mine.settings.TeacherSettingsActivity;
import com.belnevia.solrifen.plus.widget.OnBarClickListener;

public class SettingsBarClickListener implements OnBarClickListener {
    private final TeacherSettingsActivity activity;

    public SettingsBarClickListener(TeacherSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBarLeftClick() {
        activity.finish();
    }

    @Override
    public void onBarRightClick() {
    }
}
