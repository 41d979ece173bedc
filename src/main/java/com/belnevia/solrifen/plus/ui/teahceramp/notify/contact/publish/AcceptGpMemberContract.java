/*
 * Pairs a view that learns whether loading a group's members succeeded, receiving the member data
 * on success, with a presenter type that adds nothing to the base.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.QueryGroupMemberData;

public interface AcceptGpMemberContract {
    interface View extends IBaseView {
        void queryMemberSuccess(QueryGroupMemberData datas);

        void queryMemberError();
    }

    interface Presenter extends IBasePresenter<View> {

    }
}
