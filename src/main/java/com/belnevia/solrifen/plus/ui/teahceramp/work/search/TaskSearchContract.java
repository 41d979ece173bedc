/*
 * Defines how the task search screen and its presenter talk: the presenter runs a paged search and
 * reports back through either a success callback or an error callback.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.search;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskCategoryInfo;

import java.util.List;

/**
 * 任务流搜索契约类
 */
public interface TaskSearchContract {

    interface View extends IBaseView {

        void onQueryTasksSuccess(List<TaskCategoryInfo> mTasks, String listKey);

        void onQueryTasksError();

    }


    interface Presenter extends IBasePresenter<TaskSearchContract.View> {

        void search(String name, String category, String pageNum, String pageSize);

    }

}
