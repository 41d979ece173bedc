/*
 * Defines both sides of one task-page lookup. The presenter takes a map of string query
 * parameters. It answers the view either through onQueryTasksSuccess with a TaskPageData or
 * through onQueryTasksError, which carries nothing.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.fromme.active;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskPageData;

import java.util.Map;

public interface TaskActiveContract {
    interface Presenter extends IBasePresenter<View> {
        /**获取我创建的进行中任务*/
        void queryMyFlowTasks(Map<String, String> params);
    }

    interface View extends IBaseView {

        /**
         * 查询任务成功
         * @param taskPageData 有返回值.
         */
        void onQueryTasksSuccess(TaskPageData taskPageData);

        /**查询任务失败*/
        void onQueryTasksError();
    }
}
