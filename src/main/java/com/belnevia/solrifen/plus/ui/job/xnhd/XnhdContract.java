/*
 * Pairs a presenter whose update takes a JSON request body with a view told through updateSuccess
 * when it succeeds.
 */
package com.belnevia.solrifen.plus.ui.job.xnhd;

import com.google.gson.JsonObject;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

public interface XnhdContract {

    interface Presenter extends IBasePresenter<View> {

        void update(JsonObject jsonObject);
    }

    interface View extends IBaseView {

        void updateSuccess();

    }
}
