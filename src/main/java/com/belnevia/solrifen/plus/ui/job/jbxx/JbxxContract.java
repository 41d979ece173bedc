/*
 * Declares the view and presenter contract for a screen that loads basic resume data with
 * getBasics, shows it through showBasics, sends edits with update and is told of success through
 * updateSuccess.
 */
package com.belnevia.solrifen.plus.ui.job.jbxx;

import com.google.gson.JsonObject;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.ResumeBasic;

public interface JbxxContract {
    interface View extends IBaseView {
        void showBasics(ResumeBasic resumeBasic);

        void updateSuccess();

    }

    interface Presenter extends IBasePresenter<View> {
        void getBasics();

        void update(JsonObject params);
    }
}
