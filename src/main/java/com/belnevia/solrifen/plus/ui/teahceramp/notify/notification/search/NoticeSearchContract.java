/*
 * Declares the presenter and view pair for notice search. The presenter offers several search
 * forms and a request for message-sending permission. The view receives a success or failure
 * callback for each, and most search callbacks carry the key or description back alongside the
 * result.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.NoteBean;
import com.belnevia.solrifen.plus.model.TeacherNotice;

import java.util.List;

public interface NoticeSearchContract {

    /**
     * search is overloaded three ways: by a text key, by a key with a type and sender, and by an
     * event type with a description.
     */
    interface Presenter extends IBasePresenter<View> {

        /**
         * 从本地数据库搜索数据
         */
        void search(String mContentKey);

        /**
         * 点击名字跳页搜索数据
         */
        void search(String key, int type,String senderId, String senderName);

        /**
         * Takes an event type and a description instead of a text key.
         */
        void search(int eventType, String description);

        /**
         * 申请发消息权限
         */
        void processApplyAuth(String applicantName, int roleCode, int messageType);

    }

    /**
     * Results for sent and received notices arrive through separate success and error callbacks,
     * while showSearchResult takes two result lists together.
     */
    interface View extends IBaseView {

        /**
         * 消息搜索成功
         */
        void onSearchSuccess(String key,List<NoteBean> noticeBean);

        /**
         * 消息搜索失败
         **/
        void onSearchFail(String key);


        /**
         * 搜索发送通知公告/活动本地数据库返回值成功
         **/
        void onSearchSendNotiSuccess(TeacherNotice teacherNotice, String mContentKey);

        /**
         * 搜索收到通知公告/活动本地数据库返回值成功
         **/
        void onSearchReceiveNotiSuccess(TeacherNotice teacherNotice, String mContentKey);

        /**
         * 处理 申请消息发送权限结果
         */
        void onProcessAuthSuccess(String applicantName, int roleCode, int messageType);

        /**
         * 搜索发送消息出错
         */
        void onSearchSendNotiError(String description);

        /**
         * 搜索接受消息出错
         */
        void onSearchReceiveNotiError(String description);

        /**
         * 显示搜索结果
         */
        void showSearchResult(List<TeacherNotice.InformationEntity> results1, List<TeacherNotice.InformationEntity> results2);

        /**
         * 申请消息发送权限成功
         */
        void onApplyAuthSuccess(long timestamp);
    }
}
