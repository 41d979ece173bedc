package com.belnevia.solrifen.plus.ui.teahceramp.work.done.deal;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskPageData;

import java.util.Map;

/**
 * 已办-办理: pages of the tasks the user has dealt with.
 */
public interface TaskDoneDealContract {

    interface View extends IBaseView {
        void onQueryTasksSuccess(TaskPageData data);

        void onQueryTasksError();
    }

    interface Presenter extends IBasePresenter<View> {
        /** Request parameters as string pairs (pageNumber, pageSize, dealStatus, distribute...). */
        void queryTasks(Map<String, String> params);
    }
}
