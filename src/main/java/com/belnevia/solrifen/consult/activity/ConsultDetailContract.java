package com.belnevia.solrifen.consult.activity;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

/**
 * Contract between the information detail screen and ConsultDetailPresenter: collecting ("DO")
 * or uncollecting ("UNDO") the information, answered with the toggle that was sent.
 */
public interface ConsultDetailContract {
    interface View extends IBaseView {
        void showCollect(String toggle);
    }

    interface Presenter extends IBasePresenter<View> {
        void getCollect(String freshId, String toggle);
    }
}
