/*
 * Converts a login token from the API into a YouzanToken and syncs it into the YouZan fragment's
 * view.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.YouZanLoginToken;
import com.belnevia.solrifen.plus.ui.youzan.YouZanFragment;
import com.youzan.androidsdk.YouzanToken;

public class YouZanTokenSubscriber extends ApiErrorSubscriber<YouZanLoginToken> {
    public final YouZanFragment fragment;

    public YouZanTokenSubscriber(YouZanFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A null token is skipped, so no sync is made for that emission.
     */
    @Override
    public void onNextDo(YouZanLoginToken t) {
        if (t != null) {
            YouzanToken youzanToken = new YouzanToken();
            // All three values are copied one to one: access token, cookie key and cookie value.
            youzanToken.setAccessToken(t.getAccess_token());
            youzanToken.setCookieKey(t.getCookie_key());
            youzanToken.setCookieValue(t.getCookie_value());
            fragment.mView.sync(youzanToken);
        }
    }
}
