/*
 * Defines the view and presenter pair for a group search: the view gets a SearchGroupData result
 * or an error call, and the presenter adds nothing to IBasePresenter.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.SearchGroupData;

public interface AcceptNonContract {

    interface View extends IBaseView {

        void queryGroupSuccess(SearchGroupData data);

        void queryGroupError();
    }

    interface Presenter extends IBasePresenter<View> {
    }
}
