/*
 * Declares the callbacks a group-member view receives, covering group creation, member query,
 * member deletion, and authorization apply and process results, and a presenter that adds one
 * authorization call.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.QueryGroupMemberData;

public interface GpMemberContract {

    interface View extends IBaseView {

        void buildGroupSuccess(Object data);

        void buildGroupError();

        void queryMemberSuccess(QueryGroupMemberData data);

        void queryMemberError();

        void onDelGroupMemberSuccess(long number);

        void onApplyAuthSuccess(long newApplyId);

        void onProcessAuthSuccess(int operate, int receiptId);
    }

    interface Presenter extends IBasePresenter<View> {
        /**
         * Takes the student id, the apply id and the agree flag; it is the only method declared
         * beyond those of IBasePresenter.
         */
        void processApplyAuth(String studentId,int applyId,int isAgree);
    }


}
