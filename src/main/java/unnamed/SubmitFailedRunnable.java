/*
 * Runs a submit failure step: it closes the shared progress dialog and shows a warning on the
 * observer's fragment.
 */
package unnamed;

import com.module.basis.ui.message.MessageManager;

public class SubmitFailedRunnable implements Runnable {
    public final VotePraiseObserver observer;

    public SubmitFailedRunnable(VotePraiseObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        // The dialog is closed before the warning is shown, so the warning does not appear under a
        // progress dialog still open.
        MessageManager.closeProgressDialog();
        observer.fragment.alertWarn("提交失败");
    }
}
