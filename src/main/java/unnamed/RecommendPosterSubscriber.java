/*
 * Passes the loaded posters for the recommend screen to the presenter's view, if one is attached.
 * When the request fails, it passes an empty list instead.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Poster;
import com.belnevia.solrifen.consult.feature.RecommendContract;

import java.util.ArrayList;
import java.util.List;

public class RecommendPosterSubscriber extends ApiErrorSubscriber<List<Poster>> {

    public final RecommendPresenter presenter;

    public RecommendPosterSubscriber(RecommendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        if (presenter.mBaseView != null) {
            // A new empty list is passed on error, so the view receives an empty list rather than
            // null or no call at all.
            presenter.mBaseView.showPoster(new ArrayList<>());
        }

    }

    @Override
    public void onNextDo(List<Poster> posterList) {
        if (presenter.mBaseView != null) {
            // The received list is passed through as it is, without copying or a null check.
            presenter.mBaseView.showPoster(posterList);
        }

    }

}
