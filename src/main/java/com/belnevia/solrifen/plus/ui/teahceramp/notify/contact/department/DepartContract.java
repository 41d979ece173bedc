/*
 * Pairs the department screen's view and presenter. The view receives either the full department
 * list or an error signal, and the presenter is attached to that view type.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.department;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.QueryAllDeptsData;

public interface DepartContract {

    interface View extends IBaseView{

        /**
         * Receives the result of a department query; the fragment ignores a null value.
         */
        void getAllDeptsSuccess(QueryAllDeptsData  data);

        void getAllDeptsError();

    }

    interface Presenter extends IBasePresenter<View>{
    }
}
