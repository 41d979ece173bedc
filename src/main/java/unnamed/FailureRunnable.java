package unnamed;

import android.text.TextUtils;

import com.module.basis.ui.message.MessageManager;
import com.belnevia.solrifen.user.feedback.FeedBackFragment;

/**
 * A feedback step (attachment upload or ticket creation) failed: on the main thread the progress
 * dialog closes and the reason is shown; the form keeps what was typed.
 */
public class FailureRunnable implements Runnable {
    public final FeedBackFragment fragment;
    public final String message;

    public FailureRunnable(FeedBackCallback2 callback, String message) {
        this.fragment = callback.feedBackFragment;
        this.message = message;
    }

    public FailureRunnable(FeedBackCallback callback) {
        this.fragment = callback.fragment;
        this.message = null;
    }

    @Override
    public void run() {
        MessageManager.closeProgressDialog();
        fragment.alertWarn(TextUtils.isEmpty(message) ? "提交失败" : message);
    }
}
