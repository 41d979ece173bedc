/*
 * Declares empty presenter and view contracts for the unknown page; both add nothing to their base
 * interfaces.
 */
package com.belnevia.solrifen.plus.ui.unknown;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

/**
 * 未知页面
 */
public interface UnknownContract {

    interface Presenter extends IBasePresenter<View> {

    }

    interface View extends IBaseView {

    }
}
