/*
 * Pairs the robot chat screen with its presenter. The presenter saves each question and answer
 * locally, fetches a reply for a question string, loads cached sessions and requests the
 * today's-highlight item. The view receives the results through showRobotAnswer,
 * showRobotSessionFromDb and todayHelpShow.
 */
package com.belnevia.solrifen.plus.ui.irobot;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.RobotSession;

import java.util.List;

/**
 * 校园助手协议类
 */
public interface IRobotContract {

    /**
     * Implemented by the chat screen; each callback receives RobotSession objects that are ready
     * to display.
     */
    interface View extends IBaseView {

        /**
         * 显示超能助手机器人回答
         *
         * @param robotSession robotSession
         */
        void showRobotAnswer(RobotSession robotSession);

        /**
         * 显示缓存到本地的数据
         *
         * @param robotSessions
         */
        void showRobotSessionFromDb(List<RobotSession> robotSessions);

        /**
         * 今日看点显示
         *
         * @param robotSession
         */
        void todayHelpShow(RobotSession robotSession);
    }

    /**
     * Its type argument ties the presenter to the View declared above.
     */
    interface Presenter extends IBasePresenter<View> {

        /**
         * 保存提问到本地
         *
         * @param ask ask
         */
        void saveAsk2Db(RobotSession ask);

        /**
         * 保存回答到本地
         *
         * @param answer answer
         */
        void saveAnswer2Db(RobotSession answer);

        /**
         * 获取机器人回复
         *
         * @param ask ask
         */
        void getWebMessage(String ask);

        /**
         * 获取本地消息咨询
         */
        void getRobotSessionFromDb(int firstRst);

        /**
         * 向机器人请求“今日一看”内容
         */
        void todayHelp();
    }
}
