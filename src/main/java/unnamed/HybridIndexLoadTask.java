package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.campus.mvp.model.net.AppProtocol;
import com.module.basis.util.ui.UIUtils;

/**
 * 混合应用地址不是首页时：按应用首页（fileName）查出应用，回到主线程用原地址打开。
 */
public class HybridIndexLoadTask implements Runnable {

    public final String fileName;
    public final String url;

    public HybridIndexLoadTask(String fileName, String url) {
        this.fileName = fileName;
        this.url = url;
    }

    @Override
    public void run() {
        AppService appService = new AppProtocol().getAppInfoByOpenUrl(fileName);
        UIUtils.runInMainThread(new OpenAppRunnable(new AppOpenContext(url), appService));
    }
}
