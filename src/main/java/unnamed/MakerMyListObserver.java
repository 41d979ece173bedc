/*
 * Delivers a loaded MakerMyListBean list to the presenter's view.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.MakerMyListBean;
import com.belnevia.solrifen.plus.ui.todaytao.makermylist.my.MakerMyListContract;

import java.util.List;

public class MakerMyListObserver extends ApiErrorSubscriber<List<MakerMyListBean>> {

    public final MakerMyListPresenter presenter;

    public MakerMyListObserver(MakerMyListPresenter makerMyListPresenter) {
        presenter = makerMyListPresenter;
    }


    @Override
    public void onNextDo(List<MakerMyListBean> obj) {
        // mBaseView can be null, so the result is only shown while a view is attached and dropped
        // otherwise.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showMakerMyList(obj);
        }
    }
}
