/*
 * Subscriber for the XnzwResumePresenter's update request that calls the view's updateSuccess when
 * a result arrives; error handling is left to ApiErrorSubscriber.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.job.xnzw.XnzwContract;

public class XnzwUpdateObserver extends ApiErrorSubscriber<Object> {
    private final XnzwResumePresenter presenter;

    public XnzwUpdateObserver(XnzwResumePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Object object) {
        // A detached (null) view is skipped.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.updateSuccess();
        }
    }


}
