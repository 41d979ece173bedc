/*
 * Routes a push message when run: if a user is logged in, the JPushBean is dispatched through
 * PushNotificationHelper, otherwise the multi-login screen opens instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.utils.LoginCommonHelper;
import com.belnevia.solrifen.receiver.HwReceiver;
import com.belnevia.solrifen.receiver.JPushBean;

public class PushLoginRunnable implements Runnable {
    public final HwReceiver receiver;
    public final Context context;
    public final JPushBean bean;

    public PushLoginRunnable(HwReceiver receiver, Context context, JPushBean bean) {
        this.receiver = receiver;
        this.context = context;
        this.bean = bean;
    }

    @Override
    public void run() {
        if (SystemManager.getInstance().isLogin()) {
            PushNotificationHelper.dispatchPushBean(context, bean);
        } else {
            // This branch casts context to Activity, so the Context passed to the constructor must
            // be an Activity or run throws ClassCastException.
            LoginCommonHelper.openMultiLogin((Activity) context);
        }
    }
}
