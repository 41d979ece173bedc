/*
 * Click handler for HomeActivity that turns the teacher work edition flag off and then restarts
 * the home screen through LoginCommonHelper.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;
import com.belnevia.solrifen.plus.utils.LoginCommonHelper;

public class HomeActivityClickListener implements View.OnClickListener {

    private final HomeActivity activity;

    public HomeActivityClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag is saved first, so it is already stored by the time restartHome runs.
        SystemManager.getInstance().saveTeacherWorkEdition(false);
        LoginCommonHelper.restartHome(activity);
    }

}
