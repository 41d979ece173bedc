/*
 * Defines the contract between the item search screen and its presenter: the view asks the
 * presenter for a page with getSearchTaoList, and the presenter hands the page back through
 * showSearchTaoList.
 */
package com.belnevia.solrifen.plus.ui.todaytao.taosearch;

import android.support.annotation.Nullable;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.TaoCategory;
import com.belnevia.solrifen.plus.model.TodayTao;

import java.util.List;

public interface TaoSearchContract {
    interface View extends IBaseView {
        void showSearchTaoList(List<TodayTao> list);
    }

    interface Presenter extends IBasePresenter<TaoSearchContract.View> {
        /**
         * The fragment passes 0 for lastId to start a new search; the search key and the category
         * may both be null.
         */
        void getSearchTaoList(@Nullable String searchKey, long lastId, @Nullable TaoCategory taoCategory);
    }

}
