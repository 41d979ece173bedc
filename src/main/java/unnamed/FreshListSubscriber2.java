/*
 * Subscriber that hands a loaded list of fresh items to the presenter's view. Errors are left to
 * the inherited ApiErrorSubscriber handling, and the list is dropped when the view is null.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.ui.myuniversity.schoolnews.CommonNewsContract;

import java.util.List;

public class FreshListSubscriber2 extends ApiErrorSubscriber<List<FreshItem>> {

    public final CommonNewsPresenter presenter;

    public FreshListSubscriber2(CommonNewsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<FreshItem> freshItemList) {
        if(presenter.mBaseView != null){
            presenter.mBaseView.showFreshList(freshItemList);
        }
    }
}
