/*
 * Pairs an empty presenter interface with an empty view interface for the settings screen; both
 * add nothing to their base contracts.
 */
package com.belnevia.solrifen.plus.ui.settings;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

public interface SettingsContract {

    interface Presenter extends IBasePresenter<View> {
    }

    interface View extends IBaseView {
    }
}
