/*
 * Pairs a presenter that receives string query parameters for a task-page lookup with a view that
 * gets either a TaskPageData through onQueryTasksSuccess or a bare onQueryTasksError call.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.fromme.complete;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskPageData;

import java.util.Map;

/**
 * des:获取我创建的已完成任务
 */
public interface TaskCompleteContract {
    interface Presenter extends IBasePresenter<View> {
        /**获取我创建的已完成任务*/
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
