package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Poster;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceContract;

import java.util.List;

/**
 * The campus banners of the service tab; a failed load shows no banner.
 */
public class ServiceBannerPosterSubscriber extends ApiErrorSubscriber<List<Poster>> {
    public final FavouriteAppServicePresenter presenter;

    public ServiceBannerPosterSubscriber(FavouriteAppServicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showServiceBanner(null);
        }
    }

    @Override
    public void onNextDo(List<Poster> posters) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showServiceBanner(posters);
        }
    }
}
