/*
 * Empty presenter and view contracts that AcceptSelFragment and its presenter build on through the
 * base interfaces.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

public interface AcceptSelContract {
    interface Presenter extends IBasePresenter<View> { }
    interface View extends IBaseView { }
}
