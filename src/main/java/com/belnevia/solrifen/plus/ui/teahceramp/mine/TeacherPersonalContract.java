/*
 * Pairs a view interface with a presenter typed to that view; neither adds methods to its base
 * interface.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.mine;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

public interface TeacherPersonalContract {
    public interface View extends IBaseView {
    }

    public interface Presenter extends IBasePresenter<View> {

    }
}
