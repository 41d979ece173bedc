/*
 * Declares the flow-detail screen's two callbacks, a result or an error, and a presenter that
 * takes the request parameters as a string map.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.detail;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.FlowDetailInfo;

import java.util.Map;

public interface MyFlowDetailContract {
    interface View extends IBaseView {
        void showFlowDetailResult(FlowDetailInfo info);

        void onFlowDetailError();
    }

    interface Presenter extends IBasePresenter<View> {
        void getFlowDetail(Map<String,String> params);
    }
}
