/*
 * Presenter for a news-list screen. It keeps the view it is given, and getNewsList passes a list
 * request from mBaseUserApi to makeRequest along with a FreshListSubscriber2 that holds this
 * presenter.
 */
package unnamed;

import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.myuniversity.schoolnews.CommonNewsContract;

public class CommonNewsPresenter extends BasePresenter2<CommonNewsContract.View> implements CommonNewsContract.Presenter {

    public CommonNewsPresenter(CommonNewsContract.View view) {
        this.mBaseView = view;
    }

    /**
     * Both static accessors return the same stored view, so code that holds only the presenter can
     * reach it.
     */
    public static IBaseView getBaseView(CommonNewsPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getView(CommonNewsPresenter presenter) {
        return presenter.mBaseView;
    }

    @Override
    public void getNewsList(String catId, long lastId) {
        // The count argument is fixed at 10 for every call and sits between catId and lastId.
        makeRequest(mBaseUserApi.getNewsList(catId, 10, lastId), new FreshListSubscriber2(this));
    }
}
