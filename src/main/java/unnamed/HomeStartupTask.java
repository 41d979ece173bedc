/*
 * Runnable for the home activity that shows the pending-tip dialog and the notification reminder,
 * then loads the presenter's model view and starts login, unless the teacher flags in
 * SystemManager end it early.
 */
package unnamed;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;
import com.belnevia.solrifen.user.widget.DialogUtils;

public class HomeStartupTask implements Runnable {
    public final HomeActivity activity;

    public HomeStartupTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DialogUtils.showPendingTipDialog(activity);
        NotificationUtils.showNotificationReminder(activity);

        // The early return needs both isTeacherAmp3Enable true and isTeacherVersionInfoEdition
        // false; the two dialogs above have already been shown by then.
        if (SystemManager.getInstance().isTeacherAmp3Enable()
                && !SystemManager.getInstance().isTeacherVersionInfoEdition()) {
            return;
        }
        activity.homePresenter.getModelView();
        activity.loginOperation();
    }
}
