/*
 * Handles a click on the coin screen: only for a student user, and only when
 * LoginV6Helper.requireAuthOnTop returns false, it opens the head-wear route through MampUrlRouter
 * with the activity.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.ui.coin.MyCoinActivity;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

public class CoinStudentClickListener implements View.OnClickListener {
    public final MyCoinActivity activity;

    public CoinStudentClickListener(MyCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (SystemManager.getInstance().isStudent()) {
            if (!LoginV6Helper.requireAuthOnTop()) {
                MampUrlRouter.openHeadWear(activity);
            }
        }
    }
}
