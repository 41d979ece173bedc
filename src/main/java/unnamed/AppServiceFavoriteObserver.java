/*
 * Handles the result of a favorite request for one app service: on success it reports the adapter
 * and item to the presenter's attached view, and on error it shows the API error message through
 * that same view.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.appservice.adapter.AppGridViewAdapter;

public class AppServiceFavoriteObserver extends ApiErrorSubscriber<Object> {
    public final AppServicePresenter2 presenter;
    public final AppGridViewAdapter adapter;
    public final AppService appService;

    public AppServiceFavoriteObserver(AppServicePresenter2 presenter, AppGridViewAdapter adapter, AppService appService) {
        this.presenter = presenter;
        this.adapter = adapter;
        this.appService = appService;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        alertApiErrorMsg(presenter.mBaseView, e);
    }

    @Override
    public void onNextDo(Object result) {
        // The presenter sets its view to null in detachView, so a response that arrives after
        // detaching is dropped here.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.favoriteSuccess(adapter, appService);
        }
    }
}
