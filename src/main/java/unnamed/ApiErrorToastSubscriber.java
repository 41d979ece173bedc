/*
 * Handles a request that yields a URL: on success it opens that URL as a YouZan page with the
 * callback's context and position, and on failure it shows the API error message as a short toast.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

public class ApiErrorToastSubscriber extends ApiErrorSubscriber<String> {
    public final CouponRequestCallback callback;

    public ApiErrorToastSubscriber(CouponRequestCallback callback) {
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
    public void onNextDo(String url) {
        // A null or empty URL opens nothing.
        if (!TextUtils.isEmpty(url)) {
            ActivityNavigator.openYouZanPage(callback.context, url, callback.position);
        }
    }
}
