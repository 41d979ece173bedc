/*
 * Handles the coupon request's outcome: a failure shows the API error message as a short toast,
 * and a non-empty result string opens a YouZan page.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

public class ErrorToastObserver extends ApiErrorSubscriber<String> {

    public final TakeCouponSubscriber subscriber;

    public ErrorToastObserver(TakeCouponSubscriber takeCouponSubscriber) {
        this.subscriber = takeCouponSubscriber;
    }

    @Override
    public void onError(Throwable e) {
        // Appending an empty string makes sure a String is passed even when the error message is
        // null.
        Toast.makeText(subscriber.context, getApiErrorMsg(e) + "", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNextDo(String obj) {
        // A null or empty result opens nothing.
        if (!TextUtils.isEmpty(obj)) {
            ActivityNavigator.openYouZanPage(subscriber.context, obj, "");
        }
    }

}
