package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import java.util.List;

import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailContract;

/**
 * Hands the users who liked a maker product to the detail view.
 */
public class PraiseListCallback extends ApiErrorSubscriber<List<UserSimple>> {
    public final MakerDetailPresenter presenter;

    public PraiseListCallback(MakerDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<UserSimple> result) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showPraiseList(result);
        }
    }
}
