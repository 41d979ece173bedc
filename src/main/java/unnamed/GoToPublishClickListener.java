package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickHomeClickEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

/**
 * "Go publish" on the empty second-hand (tao) card of the home page: like the filled card's
 * publish entry (TaoCardClickListener), it needs an authenticated user and opens the card's url
 * with /publish appended.
 */
public class GoToPublishClickListener implements View.OnClickListener {
    public final EmptyTaoItemDelegate delegate;

    public GoToPublishClickListener(EmptyTaoItemDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        ShenCeHelper.track(ShenCeEvent.CLICK_HOME.getActionName(), new ClickHomeClickEventProperty("卡片").toJsonObject());
        // requireAuthOnTop shows the authentication prompt and returns true when not authenticated.
        if (LoginV6Helper.requireAuthOnTop()) {
            return;
        }
        if (TextUtils.isEmpty(delegate.url)) {
            ToastUtil.show("地址为空");
        } else {
            BrowsePageActivity.open("", delegate.url + "/publish");
        }
    }
}
