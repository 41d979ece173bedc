package unnamed;

import com.belnevia.solrifen.user.classmate.ClassmateCircleContract;

/**
 * Result of collecting ("DO") or uncollecting a post of the circle: the view is told the row and
 * the toggle that was sent.
 */
public class CollectCallback extends ApiErrorSubscriber<Object> {
    public final ClassmateCirclePresenter presenter;
    public final int position;
    public final String toggle;

    public CollectCallback(ClassmateCirclePresenter presenter, int position, String toggle) {
        this.presenter = presenter;
        this.position = position;
        this.toggle = toggle;
    }

    @Override
    public void onNextDo(Object result) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showCollect(position, toggle);
        }
    }
}
