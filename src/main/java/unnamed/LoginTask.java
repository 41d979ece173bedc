package unnamed;

import android.content.Context;

import com.belnevia.solrifen.plus.ui.kf5.KF5SDKManager;
import com.kf5.sdk.system.internet.HttpRequestCallBack;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.util.ui.UIUtils;

/**
 * 用用户资料创建客服账号的请求回调：结果在主线程交给 LoginResultRunnable。
 */
public class LoginTask implements HttpRequestCallBack {

    public final Context context;
    public final LoginUserInfo userInfo;
    public final KF5SDKManager.LoginListener listener;

    public LoginTask(Context context, LoginUserInfo userInfo, KF5SDKManager.LoginListener listener) {
        this.context = context;
        this.userInfo = userInfo;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String result) {
        UIUtils.runInMainThread(new LoginResultRunnable(this, result));
    }

    @Override
    public void onFailure(String message) {
    }
}
