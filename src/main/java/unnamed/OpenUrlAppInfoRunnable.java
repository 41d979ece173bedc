/*
 * Looks up app information for the open URL on whatever thread runs this task, then posts a second
 * runnable, holding this task and the result, to the main thread.
 */
package unnamed;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.campus.mvp.model.net.AppProtocol;

public final class OpenUrlAppInfoRunnable implements Runnable {

    public final String extra;

    public final String openUrl;

    public OpenUrlAppInfoRunnable(String openUrl, String extra) {
        this.openUrl = openUrl;
        this.extra = extra;
    }

    @Override
    public void run() {
        final AppService appInfo = new AppProtocol().getAppInfoByOpenUrl(openUrl);
        UIUtils.runInMainThread(new OpenAppRunnable2(this, appInfo));
    }
}
