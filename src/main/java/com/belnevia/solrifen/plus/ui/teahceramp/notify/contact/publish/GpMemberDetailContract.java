/*
 * Declares the results a group member detail view receives: a member query that succeeded or
 * failed, removal of a member by wid, and a successful auth application for applyWid. The
 * presenter adds nothing to the base.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.QueryGroupMemberData;

public interface GpMemberDetailContract {

    interface View extends IBaseView {

        void queryMemberSuccess(QueryGroupMemberData data);

        void queryMemberError();

        void onDelGroupMemberSuccess(long wid);

        void onApplyAuthSuccess(long applyWid);
    }

    interface Presenter extends IBasePresenter<View> {

    }

}
