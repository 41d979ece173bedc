/*
 * MVP contract for the department level: getAllDeptsSuccess and getAllDeptsError on the view are
 * the two outcomes of the presenter's loadDepartments.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.QueryAllDeptsData;

public interface SelLevDeptContract {
    interface View extends IBaseView {
        void getAllDeptsSuccess(QueryAllDeptsData data);

        void getAllDeptsError();
    }

    interface Presenter extends IBasePresenter<View> {
        void loadDepartments();
    }
}
