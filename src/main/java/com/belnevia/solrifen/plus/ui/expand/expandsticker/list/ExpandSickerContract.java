/*
 * Defines the presenter and view pair for the Imprint list. The presenter fetches a page or
 * deletes an item, and the view shows the page or the removed position.
 */
package com.belnevia.solrifen.plus.ui.expand.expandsticker.list;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.Imprint;

import java.util.List;
import java.util.Map;

public interface ExpandSickerContract {
    //一个界面需要实现的功能列出来
    interface Presenter extends IBasePresenter<View> {
        /**
         * ExpandStickerFragmnet passes 0 on refresh and the last loaded item's timeValue on load
         * more.
         */
        void getFissionListNote(long timeValue);

        void delExpandTie(int position, Map<String, String> map);
    }

    //一个界面需要显示的结果列出来,一个界面需要显示的东西,就是这里的事件
    interface View extends IBaseView {
        void showFissionList(List<Imprint> imprintList);
        void showDelTie(int position);

    }
}
