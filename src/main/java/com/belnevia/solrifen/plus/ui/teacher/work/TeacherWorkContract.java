/*
 * Pairs the teacher work View and Presenter types; neither adds anything beyond its base
 * interface.
 */
package com.belnevia.solrifen.plus.ui.teacher.work;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

public interface TeacherWorkContract {

    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter<View> {}

}
