/*
 * Contract between the project-experience screen and its presenter: the presenter sends a JSON
 * update, and the view learns when it succeeded.
 */
package com.belnevia.solrifen.plus.ui.job.xmjy;

import com.google.gson.JsonObject;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

public interface XmjyContract {

    interface View extends IBaseView {

        void updateSuccess();
    }

    interface Presenter extends IBasePresenter<View> {

        /**
         * 更新项目经验信息
         */
        void update(JsonObject data);


    }
}
