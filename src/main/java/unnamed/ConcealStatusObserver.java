/*
 * Receives the anonymity-status response and, when the presenter still has a view, passes it cast
 * to Boolean to showIsConceal.
 */
package unnamed;

import com.belnevia.solrifen.user.homepage.HomePageContract;

public class ConcealStatusObserver extends ApiErrorSubscriber<Object> {
    public final HomePagePresenter presenter;

    public ConcealStatusObserver(HomePagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Object isAnonymous) {
        if(presenter.mBaseView!=null){
            presenter.mBaseView.showIsConceal((Boolean) isAnonymous);
        }

    }
}
