/*
 * Pairs the department screen's presenter and view: the presenter takes a parameter map of request
 * values, and the view receives either the colleagues result or an error callback.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.mine.department;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.ColleaguesDatas;

import java.util.Map;

public interface MyDepartmentContract {

    interface Presenter extends IBasePresenter<View> {

        void searchMyColleagues(Map<String, String> params);
    }

    interface View extends IBaseView {
        void getContactDataSuccess(ColleaguesDatas data);
        void getContactDataError();
    }
}
