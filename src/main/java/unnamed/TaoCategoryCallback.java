package unnamed;

import com.belnevia.solrifen.plus.model.TaoCategory;
import com.belnevia.solrifen.plus.ui.todaytao.taopublish.TaoPublishContract;

import java.util.List;

/**
 * Hands the tao categories to the publish view for its category picker.
 */
public class TaoCategoryCallback extends ApiErrorSubscriber<List<TaoCategory>> {
    public final TaoPublishPresenter presenter;

    public TaoCategoryCallback(TaoPublishPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<TaoCategory> list) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showTaoCategory(list);
        }
    }
}
