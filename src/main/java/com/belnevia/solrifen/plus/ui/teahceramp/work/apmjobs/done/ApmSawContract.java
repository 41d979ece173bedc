/*
 * Pairs a presenter that runs a search with four string arguments with a view that receives either
 * task categories plus the searched keyword, or an error.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskCategoryInfo;

import java.util.List;

public interface ApmSawContract {

    interface Presenter extends IBasePresenter<View> {
        void search(String key, String applyState, String requester, String page);

    }

    interface View extends IBaseView {

        void onSearchSuccess(List<TaskCategoryInfo> data, String keyword);

        void onSearchError();
    }
}
