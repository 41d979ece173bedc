package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Poster;
import com.belnevia.solrifen.plus.ui.todaytao.taolist.TaoListContract;

import java.util.List;

/**
 * Hands the tao list's banner posters to its view; on failure the view gets no banner, as for an
 * empty poster id.
 */
public class TaoListBannerObserver extends ApiErrorSubscriber<List<Poster>> {
    public final TaoListPresenter presenter;

    public TaoListBannerObserver(TaoListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<Poster> posterList) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showBanner(posterList);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showBanner(null);
        }
    }
}
