/*
 * Defines the contract between the resume internship screen and its presenter: the presenter loads
 * or updates internship data, and the view receives a list of ResumeIntern entries or a success
 * callback.
 */
package com.belnevia.solrifen.plus.ui.job.sxjl;

import com.google.gson.JsonObject;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.ResumeIntern;

import java.util.List;

public interface SxjlContract {

    interface View extends IBaseView {

        void initIntern(List<ResumeIntern> data);

        void updateSuccess();
    }

    interface Presenter extends IBasePresenter<View> {

        /**
         * 获取实习信息
         */
        void getIntern();

        /**
         * 更新实习信息
         */
        void update(JsonObject data);


    }
}
