package unnamed;

import android.support.annotation.Nullable;
import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.model.TaoCategory;
import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.plus.ui.todaytao.taosearch.TaoSearchContract;

import java.util.List;

/**
 * Describe: 二手搜索的逻辑处理层. Searches the second-hand items by title, optionally in one
 * category, 20 a page from lastId (0 for the first page).
 */
public class TaoSearchPresenter extends BasePresenter2<TaoSearchContract.View> implements TaoSearchContract.Presenter {

    public TaoSearchPresenter(@NonNull TaoSearchContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    @Override
    public void getSearchTaoList(@Nullable String searchKey, long lastId, @Nullable TaoCategory taoCategory) {
        makeRequest(mBaseTaoApi.getTaoList(searchKey, 20, lastId, 1, taoCategory == null ? null : taoCategory.getId()),
                new SearchTaoObserver(this));
    }

    /**
     * Hands the found items to the view.
     */
    public static class SearchTaoObserver extends ApiErrorSubscriber<List<TodayTao>> {
        public final TaoSearchPresenter presenter;

        public SearchTaoObserver(TaoSearchPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onNextDo(List<TodayTao> list) {
            if (presenter.mBaseView != null) {
                presenter.mBaseView.showSearchTaoList(list);
            }
        }
    }
}
