package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.campus.mvp.model.net.AppProtocol;
import com.module.basis.util.ui.UIUtils;

/**
 * 在后台线程按混合应用的地址查出对应的应用，回到主线程打开（OpenAppRunnable）。
 */
public class AppOpenContext implements Runnable {

    public final String url;

    public AppOpenContext(String url) {
        this.url = url;
    }

    @Override
    public void run() {
        AppService appService = new AppProtocol().getAppInfoByOpenUrl(url);
        UIUtils.runInMainThread(new OpenAppRunnable(this, appService));
    }
}
