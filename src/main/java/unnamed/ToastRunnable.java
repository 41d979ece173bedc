/*
 * Runnable that shows the given message as a toast on the activity that is currently in the
 * foreground.
 */
package unnamed;

import com.module.basis.ui.activity.BaseActivity;

public final class ToastRunnable implements Runnable {
    public final String msg;

    public ToastRunnable(String msg) {
        this.msg = msg;
    }

    @Override
    public void run() {

        // The foreground activity is looked up when the runnable executes, not when it is created.
        ApmToast.showToastOnActivity(BaseActivity.getForegroundActivity(), msg);
    }
}
