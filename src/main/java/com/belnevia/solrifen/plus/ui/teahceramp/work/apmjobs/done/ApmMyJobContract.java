/*
 * Contract for the my-jobs list, shaped like the done list. The view receives either the result
 * categories plus the keyword, or an error callback.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskCategoryInfo;

import java.util.List;

public interface ApmMyJobContract  {
    interface View extends IBaseView{
        void onSearchSuccess(List<TaskCategoryInfo> list, String kw);

        void onSearchError();
    }

    interface Presenter extends IBasePresenter<View>{
    }
}
