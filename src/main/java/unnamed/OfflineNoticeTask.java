/*
 * Runnable that tells the user the account came online on another device, using a non-cancellable
 * dialog on the top activity whose only button is a logout listener.
 */
package unnamed;

import android.app.Activity;

import com.module.basis.util.ui.UIUtils;

public class OfflineNoticeTask implements Runnable {

    public final ConnectionStatusListener outer;

    public OfflineNoticeTask(ConnectionStatusListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        try {
            Activity activity = AppActivityManager.getTopActivity();
            // With no top activity, nothing is shown.
            if (activity != null) {
                AlertDialogBuilder loginOut = new AlertDialogBuilder(activity);
                loginOut.builder();
                loginOut.setPositiveButton("确定", new LogoutClickListener(this));
                loginOut.setCancelable(false);
                loginOut.setTitle("下线通知");
                loginOut.setMsg("当前账号已在其他设备上线,请重新登录！");
                loginOut.show();
            }
        } catch (Exception e) {
            // If building or showing the dialog throws, the same message is shown as a toast
            // instead.
            UIUtils.showToastSafe("当前账号已在其他设备上线,请重新登录！");
        }
    }
}
