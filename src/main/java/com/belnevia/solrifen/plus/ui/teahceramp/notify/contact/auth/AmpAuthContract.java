/*
 * Declares the callbacks the authorization list screen receives: a list query succeeded, a list
 * query failed, or one applicant's request was processed. The Presenter side adds nothing beyond
 * IBasePresenter.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.auth;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.QueryAuthNoticeData;

public interface AmpAuthContract {
            interface View extends IBaseView {
                        void queryAuthSuccess(QueryAuthNoticeData data);
                        void queryAuthError();
                        /**
                         * AmpAuthFragment shows a toast only for type 2 and type 5.
                         */
                        void onProcessAuthSuccess(int userId, int type);
            }

            interface Presenter extends IBasePresenter<View> {

            }
}
