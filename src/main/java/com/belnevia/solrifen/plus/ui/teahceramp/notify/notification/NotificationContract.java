/*
 * Declares the view and presenter pair for the notification screen: the view is told whether
 * building a group failed or succeeded.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

public interface NotificationContract {

    interface View extends IBaseView {
        void buildGroupError();

        void buildGroupSuccess(Object serverResult);
    }

    interface Presenter extends IBasePresenter<View> {

    }
}
