/*
 * Runnable that closes the progress dialog, then opens the given app service with the URL held in
 * AppOpenContext, or shows a failure toast when no service was supplied.
 */
package unnamed;

import com.module.basis.ui.message.MessageManager;
import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;

public class OpenAppRunnable implements Runnable {

  public final AppOpenContext appOpenContext;
  public final AppService appService;

  public OpenAppRunnable(AppOpenContext appOpenContext, AppService appService) {
    this.appOpenContext = appOpenContext;
    this.appService = appService;
  }

  @Override public void run() {
    // Closed before the check, so the dialog goes away on both the success and the failure path.
    MessageManager.closeProgressDialog();
    AppService service = appService;
    if (service != null) {
      service.setOpenUrl(appOpenContext.url);
      ApplicationOpenHelper.openApp(service);
    } else {
      ToastUtil.show("打开应用失败");
    }
  }
}
