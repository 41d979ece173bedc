/*
 * Handles a successful favorite request by passing the adapter and AppService it was built with to
 * the presenter's view through favoriteSuccess. The response body itself is ignored.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceContract;
import com.belnevia.solrifen.plus.ui.appservice.adapter.AppGridViewAdapter;

public class FavoriteSuccessSubscriber extends ApiErrorSubscriber<Object>{

    public final AppServicePresenter2 presenter;
    public final AppGridViewAdapter adapter;
    public final AppService appService;

    public FavoriteSuccessSubscriber(AppServicePresenter2 presenter, AppGridViewAdapter adapter, AppService appService) {
        this.presenter = presenter;
        this.adapter = adapter;
        this.appService = appService;
    }

    @Override
    public void onNextDo(Object jsonBean) {
        // If the presenter holds no view at that moment, the success is not reported anywhere.
        if (presenter.mBaseView != null){
            presenter.mBaseView.favoriteSuccess(adapter, appService);
        }
    }
}
