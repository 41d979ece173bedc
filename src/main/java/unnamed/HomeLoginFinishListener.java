/*
 * Runs when login validation finishes on the home screen. It connects through RongCloudUtils and
 * then refreshes the global unread-message count through BaiChuanIMHelper.
 */
package unnamed;

import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

public class HomeLoginFinishListener implements LoginV6Helper.ValidateFinish {
    public final HomeActivity host;
    public HomeLoginFinishListener(HomeActivity act) {
        host = act;
    }
    @Override
    public void onFinish() {
        RongCloudUtils.connect();
        BaiChuanIMHelper.refreshGlobalUnReadMsg();
    }
}
