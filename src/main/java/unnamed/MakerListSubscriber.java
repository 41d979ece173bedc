/*
 * Subscriber that hands a loaded maker list to the presenter's view through showHomeMakerList,
 * skipping delivery when the view is null.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.Maker;
import com.belnevia.solrifen.plus.ui.todaytao.makerlist.MakerListContract;

import java.util.List;

public class MakerListSubscriber extends ApiErrorSubscriber<List<Maker>> {

    public final MakerListPresenter presenter;

    public MakerListSubscriber(MakerListPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<Maker> makers) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showHomeMakerList(makers);
        }
    }
}
