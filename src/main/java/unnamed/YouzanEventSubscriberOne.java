package unnamed;

import android.content.Context;

import com.belnevia.solrifen.plus.ui.youzan.YouZanFragment;
import com.youzan.androidsdk.event.AbsAuthEvent;

/**
 * The Youzan page asks for the user: a page that needs a login gets the user's Youzan login
 * token, any other the visitor token.
 */
public class YouzanEventSubscriberOne extends AbsAuthEvent {
    public final YouZanFragment fragment;

    public YouzanEventSubscriberOne(YouZanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Context context, boolean needLogin) {
        if (needLogin) {
            fragment.getLoginToken();
        } else {
            fragment.getInitToken();
        }
    }
}
