/*
 * When run, shows a full-screen toast with the fragment's notice-sent string.
 */
package unnamed;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.NotificationFragment;

/**
 * 发送公告提示
 */


public class SendSuccessToastRunnable implements Runnable {

    public final NotificationFragment mFragment;

    public SendSuccessToastRunnable(NotificationFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void run() {
        // Fragment.getString throws if the fragment is not attached to a context, so this must run
        // while it is.
        ApmToast.showFullScreenToast(mFragment.getString(R.string.str_notice_send_success));
    }

}
