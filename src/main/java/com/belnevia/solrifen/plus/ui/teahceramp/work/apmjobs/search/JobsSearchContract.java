/*
 * Defines the exchange between the job search screen and its presenter. The view receives either
 * the category results together with the keyword that produced them, or an error signal.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.search;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskCategoryInfo;

import java.util.List;

public interface JobsSearchContract {

    interface View extends IBaseView {

        void onQueryTasksSuccess(List<TaskCategoryInfo> taskCategoryInfos ,String keyWord);

        void onQueryTasksError();
    }

    interface Presenter extends IBasePresenter<View> {
    }
}
