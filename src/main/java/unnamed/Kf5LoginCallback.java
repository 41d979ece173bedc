/*
 * Kf5 HTTP callback holding the login user info, context, login listener and map. On success it
 * posts a LoginRunnable, built from this callback and the raw JSON, to the main thread.
 */
package unnamed;

import android.content.Context;

import com.kf5.sdk.system.internet.HttpRequestCallBack;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.plus.ui.kf5.KF5SDKManager;

import java.util.Map;

public final class Kf5LoginCallback implements HttpRequestCallBack {
    public final LoginUserInfo userInfo;
    public final Context context;
    public final KF5SDKManager.LoginListener listener;
    public final Map map;

    public Kf5LoginCallback(LoginUserInfo info, Context context, KF5SDKManager.LoginListener listener, Map map) {
        this.userInfo = info;
        this.context = context;
        this.listener = listener;
        this.map = map;
    }

    @Override
    public void onSuccess(final String jsonData) {
        // LoginRunnable receives this whole callback, so it can read userInfo, context, listener
        // and map along with the response JSON.
        UIUtils.runInMainThread(new LoginRunnable(this, jsonData));
    }

    @Override
    public void onFailure(String error) {

    }
}
