/*
 * Reports the outcome of publishing a tribe notice to the presenter's view: the returned string on
 * success, publishError on failure.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.newtribenotice.NewTribeNoticeContract;

public class PublishCallback extends ApiErrorSubscriber<String> {
    public final NewTribeNoticePresenter presenter;

    public PublishCallback(NewTribeNoticePresenter newTribeNoticePresenter) {
        this.presenter = newTribeNoticePresenter;
    }

    @Override
    public void onError(Throwable th) {
        // The base error handling runs first. The view is then told only if it is still attached.
        super.onError(th);
        if (this.presenter.mBaseView != null) {
            this.presenter.mBaseView.publishError();
        }
    }

    @Override
    public void onNextDo(String s) {
        if (this.presenter.mBaseView != null) {
            this.presenter.mBaseView.publishSuccess(s);
        }
    }
}
