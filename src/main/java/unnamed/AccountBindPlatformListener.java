/*
 * Turns the outcome of a ShareSDK platform authorization into an account-bind call on the
 * fragment's presenter, or into a warning when it fails.
 */
package unnamed;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.belnevia.solrifen.plus.ui.accountbind.AccountBindFragment;

import java.util.HashMap;

public class AccountBindPlatformListener implements PlatformActionListener {
    public final AccountBindFragment fragment;

    public AccountBindPlatformListener(AccountBindFragment accountBindFragment) {
        this.fragment = accountBindFragment;
    }

    @Override // cn.sharesdk.framework.PlatformActionListener
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // The user id and token are read from the platform's stored DB once authorization
        // completes. The literal "2" is passed unchanged as the third accountBind argument.
        this.fragment.presenter.accountBind(platform.getDb().getUserId(), platform.getDb().getToken(), "2");
    }

    @Override // cn.sharesdk.framework.PlatformActionListener
    public void onError(Platform platform, int i, Throwable th) {
        // Only the literal text "onError" is shown. The Throwable's details are not.
        this.fragment.alertWarn("onError");
    }

    /**
     * A cancel does nothing, so the fragment gets no callback.
     */
    @Override // cn.sharesdk.framework.PlatformActionListener
    public void onCancel(Platform platform, int i) {
    }
}
