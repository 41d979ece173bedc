/*
 * Declares the MVP contract for the comment-progress screen: the presenter fetches comments for
 * one process instance, and the view accepts either internal or public-API comment pages, or
 * reports an unavailable service.
 */
package com.belnevia.solrifen.plus.ui.transaction.progress;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.Comment;
import com.belnevia.solrifen.plus.model.CommentPublic;
import com.belnevia.solrifen.plus.model.QueryPageRows;

public interface ProgressContract {

    interface View extends IBaseView {

        void showComments(QueryPageRows<Comment> comments);

        void showCommentsPublic(QueryPageRows<CommentPublic> commentsPublic);

        void showTaskUrlError();
    }

    interface Presenter extends IBasePresenter<View> {

        void getComments(String APP_ID, String PROCESS_INSTANCE_ID);

    }

}
