/*
 * Handles a push notification payload when run: for a logged-in user the payload goes to
 * PushNotificationHelper.dispatchPushBean, otherwise the login screen opens instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.utils.LoginCommonHelper;
import com.belnevia.solrifen.receiver.JPushBean;
import com.belnevia.solrifen.receiver.MiReceiver;

public class PushJumpRunnable implements Runnable {
    public final MiReceiver receiver;

    public final Context context;

    public final JPushBean bean;

    public PushJumpRunnable(MiReceiver receiver, Context context, JPushBean bean) {
        this.receiver = receiver;
        this.context = context;
        this.bean = bean;
    }

    @Override
    public void run() {
        if (SystemManager.getInstance().isLogin()) {
            PushNotificationHelper.dispatchPushBean(context, bean);
        } else {
            // On this path context must be an Activity; any other Context fails the cast with
            // ClassCastException.
            LoginCommonHelper.openMultiLogin((Activity) context);
        }
    }
}
