/*
 * Pairs empty View and Presenter interfaces for the template screen; they only extend the base
 * types.
 */
package com.belnevia.solrifen.plus.ui.template;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

public interface TemplateContract {

  interface View extends IBaseView {
  }

  interface Presenter extends IBasePresenter<View> {
  }

}
