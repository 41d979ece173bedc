/*
 * MVP contract for the Boya chat screen: the presenter loads greetings, suggestions, replies and
 * stored history and hands each result to the matching View method, and the screen's questions and
 * answers are persisted through the presenter.
 */
package com.belnevia.solrifen.plus.ui.teacher.boya;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.BoyaChatReplyDbItem;

import java.util.List;

public interface TeacherBoyaContract {

    /**
     * Each show method receives a single item except showBoyaChatReplyDbItemFromDb, which receives
     * a batch of stored items; showBoyaChatHasHistory reports whether saved history exists.
     */
    interface View extends IBaseView {

        void showGreetings(BoyaChatReplyDbItem answer);

        void showYouWantKnow(BoyaChatReplyDbItem answer);

        void showChatReply(BoyaChatReplyDbItem answer);

        void showBoyaChatHasHistory(boolean hasHistory);

        void showBoyaChatReplyDbItemFromDb(List<BoyaChatReplyDbItem> boyaChatReplyDbItems);
    }

    interface Presenter extends IBasePresenter<TeacherBoyaContract.View> {
        /**
         * 获取问候语
         */
        void getGreetings();

        /**
         * 获取你可能想知道
         */
        void getYouWantKnow();

        /**
         * 根据问题获取答案
         * @param question 问题
         */
        void getChatReply(String question);


        /**
         * 存储提问到数据库
         */
        void saveAsk2Db(BoyaChatReplyDbItem ask);

        /**
         * 存储答案到数据库
         */
        void saveAnswer2Db(BoyaChatReplyDbItem answer);

        /**
         * 从本地加载数据
         */
        void getBoyaChatReplyDbItemFromDb();

        /**
         * 是否有返回记录
         */
        void getBoyaChatHasHistory();
    }
}
