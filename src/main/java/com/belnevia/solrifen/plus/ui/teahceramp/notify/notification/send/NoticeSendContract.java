/*
 * Declares the MVP pair for the sent-notice list. The presenter fetches a page from the server,
 * with page number and size passed as strings, or reads entries from the local database. The view
 * hears back through its show, error and finish callbacks.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.send;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.TeacherNotice;

import java.util.List;

public interface NoticeSendContract {
    interface View extends IBaseView {
        void showInformServer(TeacherNotice teacher);
        void getInformServerError(Throwable e);
        void loadFinish();

        void showInformFromDb(List<TeacherNotice.InformationEntity> informationEntities,boolean isAdd);
    }

    interface Presenter extends IBasePresenter<NoticeSendContract.View> {
        void getSendInformFromServer(String pageNum, String pageSize);

        /**
         * 从数据库中获取信息
         */
        void getSendInformsFromDb(int page, boolean isAll, boolean isVisiable);
    }
}
