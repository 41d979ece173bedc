/*
 * Reports the outcome of sending feedback by email. Success shows a toast. Failure shows a toast
 * and then a forward-failed dialog built from the listener's title and attachments.
 */
package unnamed;

import com.belnevia.solrifen.user.widget.DialogUtils;

public class FeedbackObserver extends ApiErrorSubscriber<Object> {
    public final EmailSendClickListener listener;
    public final String title;

    public FeedbackObserver(EmailSendClickListener listener, String title) {
        this.listener = listener;
        this.title = title;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ToastUtil.show("发送失败");
        // The dialog is shown only while the listener's activity is not finishing.
        if (!this.listener.activity.isFinishing()) {
            DialogUtils.showForwardFailedDialog(this.listener.activity, this.title, this.listener.attachments).show();
        }
    }

    @Override
    public void onNextDo(Object o) {
        ToastUtil.show("发送成功");
    }
}
