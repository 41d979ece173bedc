/*
 * Defines the presenter and view pair for comment actions on one row of a list. The presenter
 * loads the newest comments or deletes one, and the view gets the result back with the same
 * holder, Imprint and position, so it can update that exact row.
 */
package com.belnevia.solrifen.plus.ui.expand.expandsticker.list;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.List;

public interface ExpandCommentContract {
    //一个界面需要实现的功能列出来
    interface Presenter extends IBasePresenter<View> {
        void getNewFiveCommentList(String imId, ViewHolder holder, Imprint imprint, int position);

        void delComment(ViewHolder holder, Comment result, Imprint imprint, int position);
    }

    //一个界面需要显示的结果列出来,一个界面需要显示的东西,就是这里的事件
    interface View extends IBaseView {
        /**
         * The caller's row context comes back unchanged beside the loaded comments.
         */
        void showNewCommentListResult(List<Comment> commentList, ViewHolder holder, Imprint imprint, int position);

        void showDelCommentResult(ViewHolder holder, Comment result, Imprint imprint, int position);
    }
}
