/*
 * Declares empty view and presenter roles for the selected-members screen, adding nothing to the
 * base interfaces.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

public interface SelMembersContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter<View> {
    }
}
