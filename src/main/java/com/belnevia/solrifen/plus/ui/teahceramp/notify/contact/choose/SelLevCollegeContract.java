/*
 * MVP contract for SelLevCollegeFragment; View and Presenter declare no methods beyond IBaseView
 * and IBasePresenter.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

public interface SelLevCollegeContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter<View> {
    }
}
