/*
 * On a successful collect request, tells the presenter's view to mark the stored list position as
 * collected and ignores the result object; a null view is skipped.
 */
package unnamed;

import com.belnevia.solrifen.user.collect.CollectContract;

public class CollectSuccessObserver extends ApiErrorSubscriber<Object> {
    public final CollectPresenter2 presenter;
    public final int position;

    public CollectSuccessObserver(CollectPresenter2 presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNextDo(Object o) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showCollect(position);
        }
    }
}
