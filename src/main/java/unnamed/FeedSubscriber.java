/*
 * Request subscriber for the app-service presenter. It stores the presenter, but its onNextDo body
 * is empty, so successful results produce no action here.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.appservice.AppServiceContract;

public class FeedSubscriber extends ApiErrorSubscriber<Object>{

    private final AppServiceContract.Presenter presenter;

    public FeedSubscriber(AppServiceContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Object object) {

    }

}
