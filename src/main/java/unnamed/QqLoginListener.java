package unnamed;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.module.basis.ui.message.MessageManager;
import com.belnevia.solrifen.plus.ui.login.MultiLoginFragment;

import java.util.HashMap;

/**
 * QQ authorization result of the login page: the QQ user id and token log in as LOGIN_QQ.
 */
public class QqLoginListener implements PlatformActionListener {

    public final MultiLoginFragment fragment;

    public QqLoginListener(MultiLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        DebugLog.debug("ShareSDK", "action=" + action);

        DebugLog.debug("ShareSDK", res.toString());

        MessageManager.showProgressDialog("登录中,请稍后...");
        fragment.presenter.thirdLoginV6(platform.getDb().getUserId(), platform.getDb().getToken(), MultiLoginFragment.LOGIN_QQ);
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {

    }

    @Override
    public void onCancel(Platform platform, int action) {

    }
}
