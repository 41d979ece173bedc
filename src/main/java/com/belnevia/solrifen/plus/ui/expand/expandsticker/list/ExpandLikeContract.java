/*
 * Defines the presenter and view pair for liking a note or taking a like back. Each result comes
 * back to the view with the holder and data object that were passed in, so the row that started
 * the action can be updated.
 */
package com.belnevia.solrifen.plus.ui.expand.expandsticker.list;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public interface ExpandLikeContract {
    //一个界面需要实现的功能列出来
    interface Presenter extends IBasePresenter<View> {
        void likeNote(String id, ViewHolder holder, Object data);

        void cancelLikeNote(String id, ViewHolder holder, Object data);
    }

    //一个界面需要显示的结果列出来,一个界面需要显示的东西,就是这里的事件
    interface View extends IBaseView {
        void showLikeNoteResult(Object o, ViewHolder holder, Object data);

        void showCancelLikeNoteResult(Object o, ViewHolder holder, Object data);
    }
}
