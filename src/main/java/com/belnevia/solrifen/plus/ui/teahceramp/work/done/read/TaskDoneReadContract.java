/*
 * Contract for the completed-task list screen. The presenter takes query parameters as a string
 * map and answers the view with either one page of task data or a bare error callback.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.done.read;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskPageData;

import java.util.Map;

public interface TaskDoneReadContract {

    interface View extends IBaseView {

        void onQueryTasksSuccess(TaskPageData data);

        void onQueryTasksError();



    }

    interface Presenter extends IBasePresenter<View> {
        void queryTasks(Map<String, String> map);

    }
}
