/*
 * Handles a click on a single Tao card. It first records a CLICK_HOME analytics event whose
 * property is the label for card. Then, unless LoginV6Helper.requireAuthOnTop returns true, it
 * opens BrowsePageActivity on the delegate's url with /publish appended, or shows a toast saying
 * the address is empty. The static initializer builds the join-point descriptor once per class,
 * and the finally block passes it to the analytics aspect.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickHomeClickEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

import org.aspectj.lang.JoinPoint;

public class TaoCardClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final SingleTaoDelegate delegate;

    public static void initJoinPoints() {
        AspectFactory aspectFactory = new AspectFactory("TaoSingleItemDelegate.java", TaoCardClickListener.class);
        onClickStaticPart = aspectFactory.makeStaticPart("method-execution", aspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.hometao.itemtype.TaoSingleItemDelegate$1", "android.view.View", "v", "", "void"), 79);
    }

    static {
        initJoinPoints();
    }

    public TaoCardClickListener(SingleTaoDelegate wrapper) {
        this.delegate = wrapper;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        JoinPoint proceedingJoinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
        try {
            // The event is tracked before the login check, so it is recorded even when no page
            // opens.
            ShenCeHelper.track(ShenCeEvent.CLICK_HOME.getActionName(), new ClickHomeClickEventProperty("卡片").toJsonObject());
            // A true result skips the rest of the click, with no toast.
            if (!LoginV6Helper.requireAuthOnTop()) {
                // TextUtils.isEmpty treats null and an empty url alike, so both show the toast.
                if (TextUtils.isEmpty(this.delegate.url)) {
                    ToastUtil.show("地址为空");
                } else {
                    // Example: a url of a/b opens a/b/publish, with an empty first argument.
                    BrowsePageActivity.open("", this.delegate.url + "/publish");
                }
            }
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(proceedingJoinPoint);
        }
    }
}
