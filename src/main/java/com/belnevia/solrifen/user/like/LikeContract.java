/*
 * Pairs a presenter that sends a like for an item of a given type and user with a view that gets
 * the outcome back, along with the holder and item, so the matching row can be updated.
 */
package com.belnevia.solrifen.user.like;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.user.bean.PublishResult;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public interface LikeContract {

    interface Presenter extends IBasePresenter<View> {
        void doLike(String type, ViewHolder holder, Object item, String userId);
    }

    interface View extends IBaseView {
        void showLikeState(boolean isSuc, PublishResult result, ViewHolder holder, Object item);
    }
}
