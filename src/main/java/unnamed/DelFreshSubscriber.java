/*
 * Handles a successful feed-item delete and tells the presenter's view to remove the entry at the
 * stored position.
 */
package unnamed;

import com.belnevia.solrifen.user.classmate.ClassmateCircleContract;

public class DelFreshSubscriber extends ApiErrorSubscriber<Object> {
    public final ClassmateCirclePresenter presenter;
    public final int position;

    public DelFreshSubscriber(ClassmateCirclePresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNextDo(Object success) {
        // The null check skips the update when the presenter has no view.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showDelFresh(position);
        }
    }
}
