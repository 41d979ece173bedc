/*
 * Empty view and presenter contract that types the tabbed "from me" task screen.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.fromme;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

public interface FromMeContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter<View> {
    }
}
