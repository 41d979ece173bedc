/*
 * Runnable that opens a push notification's target when the user is logged in, and the login
 * screen otherwise.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.utils.LoginCommonHelper;
import com.belnevia.solrifen.receiver.JPushBean;
import com.belnevia.solrifen.receiver.XgReceiver;

public class PushLoginRunnable2 implements Runnable {
	public final XgReceiver receiver;
	public final Context context;
	public final JPushBean pushBean;

	public PushLoginRunnable2(XgReceiver receiver, Context context, JPushBean pushBean) {
		this.receiver = receiver;
		this.context = context;
		this.pushBean = pushBean;
	}

	@Override
	public void run() {
		// The login state is read when the runnable runs, not when it is built.
		if (SystemManager.getInstance().isLogin()) {
			PushNotificationHelper.dispatchPushBean(context, pushBean);
		} else {
			// The cast requires context to be an Activity on this path, or a ClassCastException is
			// thrown.
			LoginCommonHelper.openMultiLogin((Activity) context);
		}
	}
}
