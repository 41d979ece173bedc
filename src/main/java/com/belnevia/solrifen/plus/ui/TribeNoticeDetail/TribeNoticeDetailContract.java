/*
 * Pairs the notice detail view and presenter: the presenter looks a notice up by id through
 * getDetail and passes what it gets to showDetail.
 */
package com.belnevia.solrifen.plus.ui.TribeNoticeDetail;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.TribeNotice;

public interface TribeNoticeDetailContract {

    interface View extends IBaseView {
        void showDetail(TribeNotice tribeNotice);
    }

    interface Presenter extends IBasePresenter<View> {
        void getDetail(String noticeId);
    }
}
