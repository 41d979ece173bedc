package com.belnevia.solrifen.plus.ui.teahceramp.work.detail;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;

import java.util.Map;

/**
 * Pairs the task detail screen with its presenter: load a task, mark it read, deal with it.
 */
public interface TaskDetailContract {
    interface View extends IBaseView {
        void showDetailResult(TaskInfo task);

        void onTaskDetailError();

        /** The task was dealt with already (server code 900). */
        void showDealedDialog();

        void showLoadingView();

        void dismissLoadingView();

        void onComfirmReadSuccess();

        void onReadedSuccess();

        void onQuickDealSuccess();
    }

    interface Presenter extends IBasePresenter<View> {
        void getTaskDetail(String taskId, String serviceId);

        void markTaskAsRead(String serviceId, String taskId, String flowInstanceId);

        void quickDealTask(Map<String, Object> options, String taskId);
    }
}
