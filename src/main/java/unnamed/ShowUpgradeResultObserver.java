/*
 * Reports the outcome of an upgrade for one media id to the SwitchIdentityPresenter's view.
 * Success passes true with an empty message. An error passes false with text taken from the error
 * message, and both paths skip a null view.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.plus.ui.identity.SwitchIdentityContract;

public class ShowUpgradeResultObserver extends ApiErrorSubscriber<Object> {
    public final SwitchIdentityPresenter presenter;
    public final String mediaId;

    public ShowUpgradeResultObserver(SwitchIdentityPresenter presenter, String mediaId) {
        this.presenter = presenter;
        this.mediaId = mediaId;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (this.presenter.mBaseView != null) {
            String message = e.getMessage();
            if (!TextUtils.isEmpty(message)) {
                // A result is only shown when the message contains "_" and splitting gives at
                // least two pieces; the second piece is shown. For example, "a_b_c" shows "b",
                // while "a_" splits to ["a"] and shows nothing.
                if (message.contains("_")) {
                    String[] split = message.split("_");
                    if (split != null) {
                        if (split.length >= 2) {
                            this.presenter.mBaseView.showUpgradeResult(this.mediaId, false, split[1]);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onNextDo(Object o) {
        if (this.presenter.mBaseView != null) {
            this.presenter.mBaseView.showUpgradeResult(this.mediaId, true, "");
        }
    }
}
