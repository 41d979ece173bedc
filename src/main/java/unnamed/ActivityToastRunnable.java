/*
 * Shows a toast of the stored text through the activity's mActivity context when run, so the toast
 * can be posted to run later.
 */
package unnamed;

import com.kf5.sdk.system.base.BaseActivity;

public class ActivityToastRunnable implements Runnable {
    public final BaseActivity activity;
    public final String content;

    public ActivityToastRunnable(final BaseActivity activity, final String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void run() {
        ToastUtil.show(activity.mActivity, content);
    }
}
