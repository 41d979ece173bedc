/*
 * Contract between the done-jobs list and its presenter. The view receives either the result
 * categories together with the keyword used, or an error.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskCategoryInfo;

import java.util.List;

public interface ApmDoneContract {
    interface View extends IBaseView{
        void onSearchSuccess(List<TaskCategoryInfo> list, String kw);

        void onSearchError();
    }

    interface Presenter extends IBasePresenter<View>{
    }
}
