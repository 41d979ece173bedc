/*
 * Subscriber for a login request that shows a short success toast, or a long toast with the API
 * error message, using the activity held by the scan-result callback.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

public class LoginObserver extends ApiErrorSubscriber<Object> {
    private final ScanResultCallback callback;

    public LoginObserver(ScanResultCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        String msg = getApiErrorMsg(e);
        // An empty or null message shows nothing, but the base onError has already run.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(callback.activity, msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onNextDo(Object o) {
        Toast.makeText(callback.activity, "登录成功", Toast.LENGTH_SHORT).show();
    }
}
