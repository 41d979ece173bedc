/*
 * Pairs a view and a presenter for the full search-result service list; neither one adds any
 * methods.
 */
package com.belnevia.solrifen.plus.ui.teacher.seeallservices;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

public interface SeeAllServicesContract {
    interface View extends IBaseView{

    }

    interface Presenter extends IBasePresenter<View> {}
}
