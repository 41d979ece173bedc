package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.plus.ui.settings.SettingsFragment;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

/**
 * "退出登录" of the settings page, once confirmed: the session is closed on the server, the local
 * user data is cleared and the login page opens.
 */
public class LogoutCallback implements ActionSheetDialog.OnSheetItemClickListener {
    public final SettingsFragment fragment;

    public LogoutCallback(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int which) {
        LoginV6Helper.logout();
        SettingsFragment.loginOut();
    }
}
