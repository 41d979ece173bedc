/*
 * Empty MVP contract tying the settings presenter to its view; TeacherSettingsActivity implements
 * View.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.mine.settings;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

public interface TeacherSettingsContract {
    interface Presenter extends IBasePresenter<TeacherSettingsContract.View> {

    }

    interface View extends IBaseView {
    }
}
