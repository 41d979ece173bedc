/*
 * Passes HTTP feedback results to the fragment by posting them through UIUtils.runInMainThread. A
 * failure posts a FailureRunnable, which is not given the failure message. A success posts a
 * FeedbackSubmitTask carrying the raw JSON string.
 */
package unnamed;

import com.kf5.sdk.system.internet.HttpRequestCallBack;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.user.feedback.FeedBackFragment;

public class FeedBackCallback implements HttpRequestCallBack {
    public final FeedBackFragment fragment;

    public FeedBackCallback(final FeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(final String message) {
        UIUtils.runInMainThread(new FailureRunnable(this));
    }

    @Override
    public void onSuccess(final String jsonObject) {
        UIUtils.runInMainThread(new FeedbackSubmitTask(this, jsonObject));
    }
}
