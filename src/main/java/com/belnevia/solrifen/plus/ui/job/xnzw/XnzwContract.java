/*
 * Defines the view and presenter pair for saving one campus-duty resume entry, which is sent as a
 * JsonObject.
 */
package com.belnevia.solrifen.plus.ui.job.xnzw;

import com.google.gson.JsonObject;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

public interface XnzwContract {
    interface View extends IBaseView {

        void updateSuccess();
    }

    interface Presenter extends IBasePresenter<View> {
        void update(JsonObject params);
    }
}
