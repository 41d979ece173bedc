/*
 * Declares the category screen's view and presenter contracts, which add nothing beyond their base
 * interfaces.
 */
package com.belnevia.solrifen.plus.ui.job.category;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

public interface CategoryContract {
    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter<View> {

    }
}
