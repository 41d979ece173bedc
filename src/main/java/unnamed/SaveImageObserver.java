/*
 * Handles a token request. Success opens a page through openYouZanPage with the token and the
 * callback's position, and an error toasts the API message.
 */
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
        // Nothing is shown when the error carries no API message.
        String msg = getApiErrorMsg(e);
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(callback.context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNextDo(String token) {
        // An empty or null token opens nothing.
        if (!TextUtils.isEmpty(token)) {
            ActivityNavigator.openYouZanPage(callback.context, token, callback.position);
        }
    }
}
