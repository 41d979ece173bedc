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
        // Concatenating with "" shows the text "null" when no message is available.
        Toast.makeText(callback.context, "" + getApiErrorMsg(e), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNextDo(String url) {
        // A null or empty url opens nothing.
        if (!TextUtils.isEmpty(url)) {
            ActivityNavigator.openYouZanPage(callback.context, url, callback.position);
        }
    }
}
