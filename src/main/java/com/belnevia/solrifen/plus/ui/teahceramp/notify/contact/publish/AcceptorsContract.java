/*
 * Pairs a view and a presenter for the acceptors screen, neither adding anything to the base view
 * and presenter types.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

public interface AcceptorsContract {

    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter<View> {

    }

}
