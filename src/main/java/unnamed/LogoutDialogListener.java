package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.mine.settings.TeacherSettingsActivity;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;

/**
 * "退出登录" of the teacher settings, once picked: the session is closed on the server, the local
 * user data is cleared and the login page opens (as the settings page's LogoutCallback does).
 */
public class LogoutDialogListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final TeacherSettingsActivity activity;

    public LogoutDialogListener(TeacherSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        LoginV6Helper.logout();
        TeacherSettingsActivity.loginOut();
    }
}
