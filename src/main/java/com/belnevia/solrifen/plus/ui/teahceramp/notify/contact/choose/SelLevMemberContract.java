/*
 * MVP contract for a member level: the view gets AmpContactData on success or a separate error
 * callback, and the Presenter declares nothing beyond IBasePresenter.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.AmpContactData;

public interface SelLevMemberContract {
    interface View extends IBaseView {
        void getMembersSuccess(AmpContactData data);

        void getMembersError();
    }

    interface Presenter extends IBasePresenter<View> {

    }
}
