/*
 * On a successful collect request, hands the toggle string given at construction to the
 * consult-detail view and ignores the response body; errors only get the inherited handling.
 */
package unnamed;

import com.belnevia.solrifen.consult.activity.ConsultDetailContract;

public class CollectSubscriber extends ApiErrorSubscriber<Object> {

    public final String toggle;
    public final ConsultDetailPresenter presenter;

    public CollectSubscriber(ConsultDetailPresenter presenter, String toggle) {
        this.presenter = presenter;
        this.toggle = toggle;
    }

    @Override
    public void onNextDo(Object result) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showCollect(toggle);
        }
    }
}
