/*
 * Handles a third-party platform login callback. On completion it logs the action and result and
 * shows a progress dialog. It then passes the platform's user id and token to the fragment
 * presenter's thirdLoginV6, with "2" as the fixed third argument. Errors and cancels do nothing.
 */
package unnamed;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.module.basis.ui.message.MessageManager;
import com.belnevia.solrifen.plus.ui.login.MultiLoginFragment;

import java.util.HashMap;

public class ShareLoginListener implements PlatformActionListener {

    public final MultiLoginFragment fragment;

    public ShareLoginListener(MultiLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        DebugLog.debug("ShareSDK", "action=" + action);

        // res has to be non-null here, since toString is called on it.
        DebugLog.debug("ShareSDK", res.toString());

        MessageManager.showProgressDialog("登录中,请稍后...");
        fragment.presenter.thirdLoginV6(platform.getDb().getUserId(), platform.getDb().getToken(), "2");
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {

    }

    @Override
    public void onCancel(Platform platform, int action) {

    }
}
