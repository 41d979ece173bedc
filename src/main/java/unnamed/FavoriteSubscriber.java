/*
 * Success handler for a favorite request: it passes the adapter and app service captured when the
 * subscriber was built to the view's favoriteSuccess, so the view knows which item changed.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceContract;
import com.belnevia.solrifen.plus.ui.appservice.adapter.AppGridViewAdapter;

public class FavoriteSubscriber extends ApiErrorSubscriber<Object> {
    public final AppGridViewAdapter adapter;
    public final AppService appService;
    public final AppServicePresenter2 presenter;

    public FavoriteSubscriber(AppServicePresenter2 presenter, AppGridViewAdapter adapter, AppService appService) {
        this.presenter = presenter;
        this.adapter = adapter;
        this.appService = appService;
    }

    @Override
    public void onNextDo(Object o) {
        // Nothing happens once the presenter's view is null.
        if (this.presenter.mBaseView != null) {
            this.presenter.mBaseView.favoriteSuccess(this.adapter, this.appService);
        }
    }
}
