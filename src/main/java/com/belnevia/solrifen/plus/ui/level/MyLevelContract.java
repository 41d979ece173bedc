package com.belnevia.solrifen.plus.ui.level;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

/**
 * Declares empty View and Presenter contracts for the level screen, built on the shared base
 * interfaces.
 */
public interface MyLevelContract {
    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter<View> {

    }
}
