/*
 * Shows a dialog over the foreground activity saying that registration succeeded and asking the
 * user to log in. The confirm button's listener receives this runnable.
 */
package unnamed;

import com.module.basis.ui.activity.BaseActivity;

public class RegisterSuccessRunnable implements Runnable {
    public final RegisterCallback host;
    public RegisterSuccessRunnable(RegisterCallback host) {
        this.host = host;
    }
    @Override
    public void run() {
        AlertDialogBuilder builder = new AlertDialogBuilder(BaseActivity.getForegroundActivity());
        builder.builder();
        builder.setPositiveButton("确定", new CloseActivityClickListener3(this));
        builder.setTitle("友情提示");
        builder.setMsg("注册成功，请登录！");
        builder.show();
    }
}
