/*
 * Delivers the result of a task-category search to the presenter's view. Errors go to
 * onSearchError, and successes go to onSearchSuccess together with the keyword the search was
 * started with.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskCategoryInfo;

import java.util.List;

/**
 * 查询成功回调，返回模块数据和关键字
 */


public class ApmSearchCallback extends ApiClient2.Callback2<List<TaskCategoryInfo>> {
    public final ApmDonePresenter mPresenter;
    /**
     * Stored at construction so a success can be paired with the query that produced it.
     */
    public final String mKeyWord;

    public ApmSearchCallback(ApmDonePresenter presenter, String keyWord) {
        mPresenter = presenter;
        mKeyWord = keyWord;
    }

    @Override
    public void onError(Throwable e) {
        // The view may be gone by the time the response arrives, and a null view silently drops
        // the result; the same check guards onSuccess.
        if (mPresenter.mBaseView != null) {
            mPresenter.mBaseView.onSearchError();
        }
    }

    @Override
    public void onSuccess(List<TaskCategoryInfo> categoryInfos) {
        if (mPresenter.mBaseView != null) {
            mPresenter.mBaseView.onSearchSuccess(categoryInfos, mKeyWord);
        }
    }
}
