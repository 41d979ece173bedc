/*
 * Pairs the job-intent screen's view and presenter. The presenter loads the saved intent and sends
 * updates as a JSON object. The view receives the loaded intent for display and a callback once an
 * update succeeds.
 */
package com.belnevia.solrifen.plus.ui.job.qzyx;

import com.google.gson.JsonObject;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.JobIntent;

public interface QzyxContract {

    interface View extends IBaseView {

        /**
         * 展示求职意向
         */
        void showJobIntent(JobIntent jobIntent);

        /**
         * 更新意向成功
         */
        void updateJobIntentSuccess();
    }

    interface Presenter extends IBasePresenter<View> {
        /**
         * 获取求职意向
         */
        void getJobIntent();

        /**
         * 更新求职意向
         */
        void updateJobIntent(JsonObject params);
    }
}
