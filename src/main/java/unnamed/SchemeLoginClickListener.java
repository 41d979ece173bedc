/*
 * On click, sends a logged-in user to the home screen and a logged-out user to the login page. It
 * finishes the scheme activity on both paths, so it does not stay beneath either screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.ui.common.SchemeActivity;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;

public class SchemeLoginClickListener implements View.OnClickListener {

    public final SchemeActivity activity;

    public SchemeLoginClickListener(SchemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (SystemManager.getInstance().isLogin()) {
            activity.startActivity(new Intent(activity, HomeActivity.class));
            activity.finish();
        } else {
            PageHelper.openLoginPage();
            activity.finish();
        }
    }
}
