/*
 * Opens the switch-identity screen when the colleague activity's current position is 0; a click at
 * any other position does nothing.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.myuniversity.MyColleagueActivity;
import com.belnevia.solrifen.plus.utils.LoginCommonHelper;

public class MyColleagueClickListener implements View.OnClickListener {

    public final MyColleagueActivity activity;

    public MyColleagueClickListener(MyColleagueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.currentPos == 0) {
            LoginCommonHelper.openSwitchIdentity(activity);
        }
    }
}
