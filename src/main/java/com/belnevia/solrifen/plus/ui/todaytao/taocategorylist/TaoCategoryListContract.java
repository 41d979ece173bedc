/*
 * Pairs a view that renders one category's item list with a presenter that loads it, so the
 * fragment and the presenter talk only through these two interfaces.
 */
package com.belnevia.solrifen.plus.ui.todaytao.taocategorylist;

import android.support.annotation.Nullable;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.TaoCategory;
import com.belnevia.solrifen.plus.model.TodayTao;

import java.util.List;

/**
 *
 *      分类下淘物列表
 */
public interface TaoCategoryListContract {

    interface View extends IBaseView {

        // 展示分类淘物列表
        void showCategoryTaoList(List<TodayTao> todayTaoList);
    }

    interface Presenter extends IBasePresenter<View> {

        // 获取分类下淘物列表
        void getCategoryTaoList(@Nullable String start, long seq, TaoCategory TaoCategory);

    }

}
