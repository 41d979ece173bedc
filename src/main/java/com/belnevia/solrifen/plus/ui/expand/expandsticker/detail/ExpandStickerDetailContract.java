/*
 * Declares the two sides of an MVP contract for a sticker detail screen. The Presenter fetches the
 * detail and the comment and like lists, and runs like, unlike and delete actions. The View
 * receives each outcome through a matching show method.
 */
package com.belnevia.solrifen.plus.ui.expand.expandsticker.detail;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.plus.model.UserComplete;

import java.util.List;

public interface ExpandStickerDetailContract {

    interface View extends IBaseView {

        void showExpandStickerDetail(Imprint imprint);

        void showExpandCommentList(List<Comment> list);

        void showExpandLikeList(List<UserComplete> list);

        /**
         * Hands back both the raw result and the Imprint that was liked, so the view can tell
         * which item the result belongs to.
         */
        void showLikeNoteResult(Object result, Imprint imprint);

        void showCancelLikeNoteResult(Object result, Imprint imprint);

        void showDelTieResult(boolean isOk);

        void showDelCommentResult(Comment comment);

    }

    interface Presenter extends IBasePresenter<View> {

        void getExpandStickerDetail(String id);

        /**
         * Takes the item id together with a long beforeTime, the same pair of arguments the like
         * list request uses.
         */
        void getExpandCommentList(String id, long beforeTime);

        void likeNote(String ownerId, Imprint item);

        void cancelLikeNote(String ownerId, Imprint item);

        void delExpandTie(String id);

        void delComment(Comment comment);

        void getExpandLikeList(String id, long beforeTime);
    }


}
