/*
 * Pairs the done-task list view with its presenter. The presenter loads one page by its number,
 * and the view receives either that page's rows or the task-service error.
 */
package com.belnevia.solrifen.plus.ui.transaction.done;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.DoneTask;
import com.belnevia.solrifen.plus.model.QueryPageRows;

/**
 * 已办契约类
 */
public interface DoneContract {

    interface View extends IBaseView {

        void showDoneTask(QueryPageRows<DoneTask> data);

        void showTaskUrlError();
    }

    interface Presenter extends IBasePresenter<View> {

        void getDoneTask(int pageNumber);
    }
}
