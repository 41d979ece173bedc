/*
 * On click, saves the teacher work edition flag as true through SystemManager and then restarts
 * the home activity; the flag is saved before the restart is requested.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;
import com.belnevia.solrifen.plus.utils.LoginCommonHelper;

public class TeacherWorkClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public TeacherWorkClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SystemManager.getInstance().saveTeacherWorkEdition(true);
        LoginCommonHelper.restartHome(activity);
    }

}
