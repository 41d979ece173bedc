package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceContract;

import java.util.List;

/**
 * The school's latest recommended news shown on the service tab.
 */
public class TenantNewsCallback extends ApiErrorSubscriber<List<FreshItem>> {
    public final FavouriteAppServicePresenter presenter;

    public TenantNewsCallback(FavouriteAppServicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<FreshItem> news) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showTenantNews(news);
        }
    }
}
