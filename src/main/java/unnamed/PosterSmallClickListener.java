/*
 * Click handler for the small poster card on the home page. Every click is reported to
 * ShenCeHelper as both a home click and a card click. Only when LoginV6Helper.requireAuthOnTop
 * returns false does it go on: the poster's URL is flagged in shared preferences, opened through
 * MampUrlRouter, and its title is redrawn. The click is also passed to a
 * ViewOnClickListenerAspectj join point, which is built once in the static block.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickCardEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickHomeClickEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.user.bean.PosterCard;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import org.aspectj.lang.JoinPoint;

/**
 * 广告小图的点击事件
 */
public class PosterSmallClickListener implements View.OnClickListener {
    public final PosterSmallItemDelegate itemDelegate;
    public final PosterCard posterCard;
    public final ViewHolder holder;

    public PosterSmallClickListener(PosterSmallItemDelegate itemDelegate, PosterCard posterCard, ViewHolder holder) {
        this.itemDelegate = itemDelegate;
        this.posterCard = posterCard;
        this.holder = holder;
    }

    static {
        initJoinPoints();
    }

    /**
     * 这个类在初始化的时候会调用<p>
     * 这个方法初始化切点配置
     */
    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("PosterSmallItemDelegate.java", PosterSmallClickListener.class);
        onClickJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.consult.itemtype.PosterSmallItemDelegate$1", "android.view.View", "view", "", "void"), 66);
    }

    /**
     * Has no initializer, because static initializers run in text order and one here would
     * overwrite the value set by the static block.
     */
    public static JoinPoint.StaticPart onClickJoinPoint;

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
            try {
                // 广告点击
                ShenCeHelper.track(ShenCeEvent.CLICK_HOME.getActionName(), new ClickHomeClickEventProperty("卡片").toJsonObject());
                // Both events are sent before the login check, so they are recorded even when the
                // click goes no further.
                ShenCeHelper.track(ShenCeEvent.CLICK_CARD.getActionName(), new ClickCardEventProperty("资讯小图").toJsonObject());


                if (!LoginV6Helper.requireAuthOnTop()) {

                    // The flag is stored with the open URL as its key, before setTextAndColor
                    // receives that same URL for the title.
                    SharedPrefsHelper.putBoolean(posterCard.getOpenUrl(), true);
                    MampUrlRouter.routeLinkWithTitle(PosterSmallItemDelegate.getContext(itemDelegate), posterCard.getOpenUrl(), "", "首页卡片位");
                    this.holder.setTextAndColor(posterCard.getOpenUrl(), R.id.small_poster_title, posterCard.getTitle());
                }
            } finally {
                // Runs in finally, so the aspect sees the click even if tracking or routing
                // throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, whether checked or not.
            throw sneakyThrow(throwable);
        }
    }

    // 原样抛出异常，无需声明受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
