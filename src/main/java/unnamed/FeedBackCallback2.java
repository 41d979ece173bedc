/*
 * Reports the result of an HTTP request for a FeedBackFragment by wrapping this callback and
 * either the success result or the failure message in a runnable, then running that runnable on
 * the main thread.
 */
package unnamed;

import com.kf5.sdk.system.internet.HttpRequestCallBack;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.user.feedback.FeedBackFragment;

public class FeedBackCallback2 implements HttpRequestCallBack {

    public final FeedBackFragment feedBackFragment;

    public FeedBackCallback2(FeedBackFragment feedBackFragment) {
        this.feedBackFragment = feedBackFragment;
    }

    @Override
    public void onSuccess(String result) {
        UIUtils.runInMainThread(new CreateTicketRunnable(this, result));
    }

    @Override
    public void onFailure(String strMsg) {
        UIUtils.runInMainThread(new FailureRunnable(this, strMsg));
    }
}
