/*
 * Declares the two sides of the task detail screen. The presenter accepts requests keyed by a
 * service id together with task and flow instance ids. The view shows a task detail, a flow
 * detail, a read mark, a quick-deal message, or a notice that the task was already dealt with.
 */
package com.belnevia.solrifen.plus.ui.teacher.work;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.FlowDetailBean;
import com.belnevia.solrifen.plus.model.TaskDetailBean;

public interface WorkDetailContract {


    interface View extends IBaseView {
        void showDetailResult(TaskDetailBean bean);

        void showFlowDetailResult(FlowDetailBean bean);

        void onReadedSuccess();

        void onQuickDealSuccess(String msg);

        void showDealedDialog();

    }

    /**
     * View here is the nested interface above, not android.view.View.
     */
    interface Presenter extends IBasePresenter<View> {
        void getTaskDetail(String serviceId, String taskid, String flowInstanceId);

        void getFlowDetail(String serviceId, String flowInstanceId);

        void markTaskAsRead(String serviceId, String taskid, String flowInstanceId);

        void quickDealTask(String serviceId, String taskId, String dealResult, String flowInstanceId);

    }
}
