/*
 * Presenter for the maker list. It requests pages of ten makers from the maker API and hands the
 * result to MakerListSubscriber, which keeps a reference to this presenter. Both static getters
 * return the same stored view.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.todaytao.makerlist.MakerListContract;

public class MakerListPresenter extends BasePresenter2<MakerListContract.View> implements MakerListContract.Presenter {

    public MakerListPresenter(@NonNull MakerListContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    public static IBaseView getViewForCheck(MakerListPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getViewForCall(MakerListPresenter presenter) {
        return presenter.mBaseView;
    }

    @Override
    public void getHomeMakerList(int page) {
        makeRequest(mBaseMakerApi.getHomeMakerList(page, 10), new MakerListSubscriber(MakerListPresenter.this));
    }
}
