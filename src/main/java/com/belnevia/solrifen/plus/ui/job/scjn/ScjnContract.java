package com.belnevia.solrifen.plus.ui.job.scjn;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.google.gson.JsonObject;

/**
 * 简历 - 个人技能: the skill section is saved as one update body, the view is told when it is done.
 */
public interface ScjnContract {
    interface View extends IBaseView {
        void updateSuccess();
    }

    interface Presenter extends IBasePresenter<View> {
        void update(JsonObject params);
    }
}
