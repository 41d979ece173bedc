/*
 * Pairs a presenter that loads authorization notices from a parameter map and submits one audit
 * decision with a view that gets the loaded data, a load failure, or a success result.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.QueryAuthNoticeData;

import java.util.Map;

public interface AuthNotificationContract {

    interface Presenter extends IBasePresenter<View> {

        void queryAuthNotice(Map<String, String> params);

        /**
         * The position identifies the list row being audited; the view's success callback also
         * takes a position plus a resulting state.
         */
        void processApplyAuth(String authId, int auditResult, int position);
    }

    interface View extends IBaseView {

        void getAuthNoticeDataSuccess(QueryAuthNoticeData data);

        void getAuthNoticeDataError();

        void onProcessAuthSuccess(int position, int state);
    }
}
