package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

public class SaveImageObserver extends ApiErrorSubscriber<String> {
    public final CouponRequestCallback callback;

    public SaveImageObserver(CouponRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Throwable e) {
        // Concatenation always yields a non-null string, so a null message is shown as "null".
        Toast.makeText(callback.context, "" + getApiErrorMsg(e), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNextDo(String token) {
        // An empty token opens nothing and shows no message.
        if (!TextUtils.isEmpty(token)) {
            ActivityNavigator.openYouZanPage(callback.context, token, callback.position);
        }
    }
}
