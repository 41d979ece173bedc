/*
 * Click handler for a shop or product card. It logs a home-click tracking event and then, unless
 * login is demanded, opens a browser page built from the delegate's base URL and the item's wid.
 * Every click is reported to the analytics aspect afterwards, with the join-point description
 * built once when the class loads.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickHomeClickEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

import org.aspectj.lang.JoinPoint;

public class TaoItemClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final TodayTaoDelegate delegate;
    public final TodayTao tao;

    static {
        preClinit();
    }

    public TaoItemClickListener(TodayTaoDelegate todayTaoDelegate, TodayTao todayTao) {
        this.delegate = todayTaoDelegate;
        this.tao = todayTao;
    }

    public static void preClinit() {
        AspectFactory factory;
        onClickStaticPart = (factory = new AspectFactory("TaoCommonItemDelegate.java", TaoItemClickListener.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.hometao.itemtype.TaoCommonItemDelegate$1",
                "android.view.View", "v", "", "void"), 87);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                // Tracking happens first, so the event is sent even when the login check below
                // stops navigation.
                ShenCeHelper.track(ShenCeEvent.CLICK_HOME.getActionName(), new ClickHomeClickEventProperty(
                        "卡片").toJsonObject());
                // When requireAuthOnTop returns true, nothing opens.
                if (!LoginV6Helper.requireAuthOnTop()) {
                    if (TextUtils.isEmpty(this.delegate.url)) {
                        ToastUtil.show("地址为空");
                    } else if (TextUtils.equals(this.tao.getSource(), "MAKER")) {
                        // A source of exactly "MAKER" (case-sensitive, null-safe) links to the
                        // shop path; for example, base "B/" and wid 12 give "B/shop/12".
                        BrowsePageActivity.open("", this.delegate.url + "shop/" + this.tao.getWid());
                    } else {
                        // Every other source, null included, uses the product path, for example
                        // "B/product/12".
                        BrowsePageActivity.open("", this.delegate.url + "product/" + this.tao.getWid());
                    }
                }
            } finally {
                // In finally so the aspect sees the click even when tracking or navigation throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 原样抛出异常, 无需声明受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
