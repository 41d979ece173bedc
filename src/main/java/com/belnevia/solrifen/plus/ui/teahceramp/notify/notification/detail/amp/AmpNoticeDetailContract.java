package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.detail.amp;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.TeacherNotice;

public interface AmpNoticeDetailContract {

    interface View extends IBaseView {

        void onNotificationSuccess(TeacherNotice.InformationEntity entity);

        void onNotificationError();

        void onMarkSuccess();

        void onMarkFail();

        void onIgnoreSuccess();

        void onIgnoreFail();
    }

    interface Presenter extends IBasePresenter<View> {

        void loadDetail(int informId);

        void setRead(int informId, int sendFlag);

        void handleInform(int informId, int sendFlag);
    }
}
