/*
 * Runnable that closes the progress dialog and then opens an app service using the URL and extra
 * data from the OpenUrlAppInfoRunnable.
 */
package unnamed;

import com.module.basis.ui.message.MessageManager;
import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;

public class OpenAppRunnable2 implements Runnable {
    public final OpenUrlAppInfoRunnable task;
    public final AppService appService;

    public OpenAppRunnable2(OpenUrlAppInfoRunnable task, AppService appService) {
        this.task = task;
        this.appService = appService;
    }

    @Override
    public void run() {
        // Runs before the null check, so the dialog closes even when there is no service to open.
        MessageManager.closeProgressDialog();
        if (appService != null) {
            // The URL has to be on the service before openAppWithMultiPath reads it.
            appService.setOpenUrl(task.openUrl);
            ApplicationOpenHelper.openAppWithMultiPath(appService, "全部应用页", task.extra);
        }
    }
}
