/*
 * Pairs a presenter that adds nothing to the base presenter contract with a view that gets
 * authorization-notice query results or a failure signal.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.QueryAuthNoticeData;

public interface TeacherContactContract{

    interface Presenter extends IBasePresenter<View> {
    }

    interface View extends IBaseView {
        void queryAuthSuccess(QueryAuthNoticeData data);
        void queryAuthError();
    }
}
