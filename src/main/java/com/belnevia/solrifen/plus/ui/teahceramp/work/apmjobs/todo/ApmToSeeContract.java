package com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.todo;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskPageData;

/**
 * Contract for the to-see list page, with the same shape as ApmToDoContract.
 */
public interface ApmToSeeContract {

    interface View extends IBaseView {

        void onQueryTasksLoaded(TaskPageData pageData);

        void onQueryTasksError();

    }

    interface Presenter extends IBasePresenter<ApmToSeeContract.View> {
        void loadPage(int pageNumber);
    }
}
