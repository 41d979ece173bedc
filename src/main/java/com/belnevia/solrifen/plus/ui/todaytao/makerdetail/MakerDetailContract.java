/*
 * Declares both sides of the maker detail screen. The View receives loaded details, comment and
 * praise lists, the results of commenting, replying and deleting, and status notices. The
 * Presenter issues requests keyed by maker or comment id and reports back through the View it is
 * bound to via IBasePresenter.
 */
package com.belnevia.solrifen.plus.ui.todaytao.makerdetail;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.CommonResult;
import com.belnevia.solrifen.plus.model.MakerDetail;

import java.util.List;

public interface MakerDetailContract {

  interface View extends IBaseView {

    void showMakerDetail(MakerDetail makerDetail);

    void comment(CommonResult commonResult, String commentId, String commentContent);

    void replyComment(UserSimple commentUser, CommonResult commonResult, String commentId,
        String commentContent);

    void commentErrorMsg(String errorMsg);

    void delComment(String errorMsg);

    void showCommentList(List<Comment> result);

    void showPraiseList(List<UserSimple> result);

    void showPraiseResult(String msg);

    void showMakerNotSell();

    void showMakerNotEnable();
  }

  interface Presenter extends IBasePresenter<View> {

    void getMakerDetail(String makerId);

    /**
     * publishMakerComment and replyMakerComment take the comment text and a comment id. The View's
     * comment and replyComment callbacks receive the same pair together with a CommonResult.
     */
    void publishMakerComment(String makerId, String commentContent, String commentId);

    void replyMakerComment(String makerId, UserSimple commentUser, String userId,
        String commentContent, String commentId);

    void delMakerComment(String commentId);

    void getCommentList(String makerId, long nextTime);

    void getPraiseList(String makerId, int pageSize);

    void makerLike(String makerId);

    void makerUnLike(String makerId);
  }
}
