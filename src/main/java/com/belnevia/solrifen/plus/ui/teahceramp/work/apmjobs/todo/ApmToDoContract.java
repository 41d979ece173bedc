package com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.todo;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskPageData;

/**
 * Contract between the to-do list page and its presenter. Errors carry no detail.
 */
public interface ApmToDoContract {

    interface View extends IBaseView {

        void onQueryTasksLoaded(TaskPageData pageData);

        void onQueryTasksError();

    }

    interface Presenter extends IBasePresenter<ApmToDoContract.View> {
    }


}
