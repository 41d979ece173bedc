/*
 * Handles the result of favoriting one app service. On success it hands the presenter's view the
 * adapter and AppService captured at construction, so the view knows which item the request was
 * for. On failure it runs the base error handling and then shows the API error message on that
 * view.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceContract;
import com.belnevia.solrifen.plus.ui.appservice.adapter.AppGridViewAdapter;

/**
 * 收藏成功的回调
 */
public class FavoriteAppSubscriber extends ApiErrorSubscriber<Object> {
    public final FavouriteAppServicePresenter presenter;
    public final AppGridViewAdapter adapter;
    public final AppService appService;

    public FavoriteAppSubscriber(FavouriteAppServicePresenter presenter, AppGridViewAdapter adapter, AppService appService) {
        this.presenter = presenter;
        this.adapter = adapter;
        this.appService = appService;
    }

    @Override
    public void onError(Throwable e) {
        // The base class handles the error first, and the message alert follows.
        super.onError(e);
        super.alertApiErrorMsg(presenter.mBaseView, e);
    }

    @Override
    public void onNextDo(Object o) {
        // A successful result is dropped when the presenter has no view.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.favoriteSuccess(adapter, appService);
        }
    }
}
