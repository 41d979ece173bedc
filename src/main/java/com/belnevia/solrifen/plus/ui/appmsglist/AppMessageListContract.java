/*
 * Declares the contract for the app message list screen. The view receives loaded messages through
 * showMessage and learns from updateStatusFinished that read states changed. The presenter loads a
 * page of messages for one app id and looks up or refreshes the status of messages.
 */
package com.belnevia.solrifen.plus.ui.appmsglist;

import com.belnevia.solrifen.campus.mvp.model.bean.AppMessage;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.MsgStatus;

import java.util.List;

/**
 * 描述：应用消息列表
 */

public interface AppMessageListContract {

    /**
     * The presenter calls back into this after a page loads and after statuses are updated.
     */
    interface View extends IBaseView {
        /**
         * 显示数据
         */
        void showMessage(List<AppMessage> msgList);

        /**
         * 刷新状态完成
         */
        void updateStatusFinished();
    }

    /**
     * getMessageStatus takes message id strings either as a list or as varargs;
     * refreshMessageStatus takes MsgStatus results.
     */
    interface Presenter extends IBasePresenter<View> {
        /**
         * 获取消息列表
         *
         * @param appId
         * @param page
         */

        void getMessage(String appId, int page);

        /**
         * 刷新消息列表状态
         *
         * @param msgList
         */
        void refreshMessageListStatus(List<AppMessage> msgList);

        /**
         * 获取消息状态
         *
         * @param msgList
         */
        void getMessageStatus(List<String> msgList);

        /**
         * 获取消息状态
         *
         * @param msgList
         */
        void getMessageStatus(String... msgList);

        /**
         * 刷新消息状态
         *
         * @param list
         */
        void refreshMessageStatus(List<MsgStatus> list);
    }
}
