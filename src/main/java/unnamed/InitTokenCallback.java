package unnamed;

import com.belnevia.solrifen.plus.model.YouZanInitToken;
import com.belnevia.solrifen.plus.ui.youzan.YouZanFragment;
import com.youzan.androidsdk.YouzanToken;

/**
 * Syncs the visitor token of the Youzan shop (YouZanFragment.getInitToken) into its web view.
 */
public class InitTokenCallback extends ApiErrorSubscriber<YouZanInitToken> {
    public final YouZanFragment fragment;

    public InitTokenCallback(YouZanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNextDo(YouZanInitToken t) {
        if (t != null) {
            YouzanToken youzanToken = new YouzanToken();
            youzanToken.setAccessToken(t.getAccess_token());
            youzanToken.setCookieKey(t.getCookie_key());
            youzanToken.setCookieValue(t.getCookie_value());
            fragment.mView.sync(youzanToken);
        }
    }
}
