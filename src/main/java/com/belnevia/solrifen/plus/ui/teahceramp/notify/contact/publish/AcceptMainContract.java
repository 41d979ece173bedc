/*
 * Declares empty View and Presenter contracts, with Presenter typed to this View.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

public interface AcceptMainContract {

  interface View extends IBaseView {

  }

  interface Presenter extends IBasePresenter<View> {

  }
}
