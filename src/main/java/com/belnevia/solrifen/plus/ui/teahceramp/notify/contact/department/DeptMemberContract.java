/*
 * Declares the presenter and view roles for the department member screen: the presenter processes
 * an authorization request by entry id, list position and action, and the view receives contact
 * data, load errors and authorization results.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.department;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.AmpContactData;

public interface DeptMemberContract
{
    interface Presenter extends IBasePresenter<View>
    {
        void processApplyAuth(String entryId, int position, int action);
    }

    interface View extends IBaseView
    {
        void getContactDataSuccess(AmpContactData data);

        void getContactDataError();

        void onApplyAuthSuccess(long entryId);

        void onProcessAuthSuccess(int position,int result);
    }
}
