/*
 * Defines both halves of the group-notice screen: the presenter fetches notice pages and the
 * caller's manager status, and the view receives both.
 */
package com.belnevia.solrifen.plus.ui.tribenotice;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.TribeNotice;

import java.util.List;

public interface TribeNoticeContract {

    interface Presenter extends IBasePresenter<TribeNoticeContract.View> {

        /**
         * Offset 0 requests the first page.
         */
        void getTribeNotice(String tribeId, int offset);

        void getIsManager(String tribeId);
    }

    interface View extends IBaseView {

        void showTribeNotice(List<TribeNotice> tribeNoticeList);

        void showIsManager(boolean isManager);
    }
}
