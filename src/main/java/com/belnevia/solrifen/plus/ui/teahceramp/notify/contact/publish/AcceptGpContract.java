/*
 * Pairs a view that receives the outcome of a group query, with the data on success, with a
 * presenter type that adds nothing to the base presenter.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.SearchGroupData;

public interface AcceptGpContract {

    interface View extends IBaseView {

        void queryGroupSuccess(SearchGroupData datas);

        void queryGroupError();
    }

    interface Presenter extends IBasePresenter<View> {

    }
}
