/*
 * Reports an apply request's outcome to the home presenter's view, if one is attached: the result
 * with an empty message on success, or a null result plus the error text on failure.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.plus.ui.expand.home.ExpandHomeContract;

public class ApplyResultSubscriber extends ApiErrorSubscriber<Object> {
        public final ExpandHomePresenter presenter;

    public ApplyResultSubscriber(ExpandHomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);

        if (presenter.mBaseView != null) {
            String msg = e.getMessage();
            // Null or empty text passes through as is; otherwise every "api_error_" is removed, so
            // "api_error_full" becomes "full".
            String resultMsg = TextUtils.isEmpty(msg) ? msg : msg.replace("api_error_", "");
            presenter.mBaseView.showApplyResult(null, resultMsg);
        }
    }

    @Override
    public void onNextDo(Object result) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showApplyResult(result, "");
        }
    }
}
