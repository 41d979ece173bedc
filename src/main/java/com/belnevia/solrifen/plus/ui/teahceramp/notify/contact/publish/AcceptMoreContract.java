/*
 * Empty MVP contract for the more-recipients screen; its view and presenter add nothing to the
 * base interfaces.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

public interface AcceptMoreContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter<View> {
    }
}
