/*
 * Passes a fetched FreshItem list to the presenter's view through showConsultVideoList, and skips
 * delivery when ConsultVideoPresenter.getBaseView returns null for that presenter.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.consult.video.ConsultVideoContract;

import java.util.List;

public class VideoListSubscriber  extends ApiErrorSubscriber<List<FreshItem>> {
    public final ConsultVideoPresenter presenter;

    public VideoListSubscriber(ConsultVideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<FreshItem> freshItems) {
        if (ConsultVideoPresenter.getBaseView(presenter) != null){
            presenter.mBaseView.showConsultVideoList(freshItems);
        }
    }


}
