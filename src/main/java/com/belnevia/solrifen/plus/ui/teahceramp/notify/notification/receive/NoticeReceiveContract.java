/*
 * Declares the view and presenter pair for the received-notices page. The presenter loads notices,
 * from the server or from local storage in pages. The view takes the resulting list, ends the
 * refresh and shows the count of unconfirmed notices.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.receive;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.TeacherNotice;

import java.util.List;

/**
 * 通知公告-已收到页面接口
 */

public interface NoticeReceiveContract {

    interface View extends IBaseView {

        /**
         * 显示消息数据
         */
        void showInformFromDb(List<TeacherNotice.InformationEntity> informs, boolean isFromCache);

        /**
         * 刷新结束
         */
        void loadFinish();

        /**
         * 更新未确认通知公告数目
         */
        void showNoticeUnConfirmed(long unRead);

    }

    interface Presenter extends IBasePresenter<View> {

        /**
         * Has no parameters and returns nothing, so any result can reach the page only through the
         * View callbacks.
         */
        void getReceiveInformFromServer();

        /**
         * 从本地获取数据
         *
         * @param pageSize      每页条件
         * @param isFirstInput  是否是第一次进入
         * @param isFromRefresh 是否是刷新
         */
        void getReceiveInformsFromDb(int pageSize,
                                     boolean isFirstInput,
                                     boolean isFromRefresh);

    }
}
