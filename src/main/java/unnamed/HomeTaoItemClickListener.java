package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickCardEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickHomeClickEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.user.bean.HomeTaoBean;

public class HomeTaoItemClickListener implements View.OnClickListener{

    private final HomeTaoItemDelegate delegate;
    private final HomeTaoBean bean;

    public HomeTaoItemClickListener(HomeTaoItemDelegate homeTaoItemDelegate,HomeTaoBean bean) {
        this.delegate=homeTaoItemDelegate;
        this.bean=bean;
    }
    @Override
    public void onClick(View view) {
        // Tracking runs before the auth check, so both events are recorded even when the click is
        // then stopped for login.
        ShenCeHelper.track(ShenCeEvent.CLICK_HOME.getActionName(),new ClickHomeClickEventProperty("卡片").toJsonObject());
        ShenCeHelper.track(ShenCeEvent.CLICK_CARD.getActionName(),new ClickCardEventProperty("今日淘").toJsonObject());

        // A true result means login handling has taken over and nothing is opened.
        if (LoginV6Helper.requireAuthOnTop()) {
            return;
        }

        String url = bean.getH5OpenUrl();
        // A null or empty URL shows a toast instead of opening a page.
        if(TextUtils.isEmpty(url)){
            ToastUtil.show("地址为空");
            return;

        }
        BrowsePageActivity.open("",url);
    }
}
