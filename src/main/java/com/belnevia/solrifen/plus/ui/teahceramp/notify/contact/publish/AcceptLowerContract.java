/*
 * Declares a view and presenter contract pair that adds no methods to the base view and presenter
 * interfaces.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

public interface AcceptLowerContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter<View> {

    }
}
