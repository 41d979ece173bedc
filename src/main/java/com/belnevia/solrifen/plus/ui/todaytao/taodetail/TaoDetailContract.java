/*
 * Declares the detail screen's two-way contract. The presenter loads an item, its likes and its
 * comments, and runs like, comment, reply, delete, status, score and polish requests. The view
 * receives each outcome through a matching show or result callback.
 */
package com.belnevia.solrifen.plus.ui.todaytao.taodetail;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.CommonResult;
import com.belnevia.solrifen.plus.model.TodayTao;

import java.util.List;

public interface TaoDetailContract {

    interface View extends IBaseView {

        void showTaoNotSell();

        void showTaoNotEnable();

        void showTaoDetail(TodayTao todayTao);

        void showPraiseList(List<UserSimple> praiseSimpleList);
        void showCommentList(List<Comment> commentList);

        /**
         * Like and status outcomes come back as strings, not booleans.
         */
        void showPraiseResult(String isAdd);
        void showStatusResult(String status);

        void showScore(int score);

        void comment(CommonResult commentResult, String content, String commentWid);

        void commentErrorMsg(String msg);

        void replyComment(UserSimple userSimple, CommonResult commentResult, String content, String commentWid);

        void delComment(CommonResult delResult);

        void delTaoSuccess();

        void showPolishSuccess();
    }

    /**
     * Every method returns void, so any result reaches the screen only through the View callbacks.
     */
    interface Presenter extends IBasePresenter<View> {

        void getTaoDetail(String taoWid);

        void getPraiseList(String wid, int size);

        void getCommentList(String wid, long seq);//评论列表接口

        void taoLike(String wid, String under);//点赞接口

        void updateTaoStatus(String wid, String status);//淘物上架下架

        void getScore();

        /**
         * 发布淘物评论
         */
        void publishTaoComment(String taoWid, String content, String under);

        /**
         * 回复淘物评论
         */
        void replyTaoComment(UserSimple userSimple, String content, String commentWid, String under);

        void delComment(String wid);

        void delTao(String wid);

        void polishTao(String wid);
    }
}
