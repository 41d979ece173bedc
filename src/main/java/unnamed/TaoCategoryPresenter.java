/*
 * Presenter that requests a category item list and hands the results to a subscriber bound to this
 * presenter. It also exposes its view through two static accessors that return the same reference.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.TaoCategory;
import com.belnevia.solrifen.plus.ui.todaytao.taocategorylist.TaoCategoryListContract;

public class TaoCategoryPresenter extends BasePresenter2<TaoCategoryListContract.View> implements TaoCategoryListContract.Presenter {
    public TaoCategoryPresenter(@NonNull TaoCategoryListContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    @Override
    public void getCategoryTaoList(@Nullable String keywords, long catId, TaoCategory type) {
        // Keywords may be null, but type must not be, since its id is read while the request is
        // built.
        this.makeRequest(BasePresenter2.mBaseTaoApi.getTaoList(keywords, 20, catId, 1, type.getId()), new TaoCategoryListSubscriber(this));
    }

    public static IBaseView getBaseView(TaoCategoryPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseViewOf(TaoCategoryPresenter presenter) {
        return presenter.mBaseView;
    }
}
