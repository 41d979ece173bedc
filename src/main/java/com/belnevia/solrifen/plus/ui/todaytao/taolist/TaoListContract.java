/*
 * Pairs a view that renders the four parts of the list screen (categories, banner posters,
 * maker-shop card and item list) with a presenter whose get calls fetch each part. The presenter
 * is typed to this View, so each result comes back through the matching show method.
 */
package com.belnevia.solrifen.plus.ui.todaytao.taolist;

import android.support.annotation.Nullable;

import com.belnevia.solrifen.campus.mvp.model.bean.Poster;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.MakerCard;
import com.belnevia.solrifen.plus.model.TaoCategory;
import com.belnevia.solrifen.plus.model.TodayTao;

import java.util.List;

public interface TaoListContract {
    interface View extends IBaseView {

        void showTaoCategory(List<TaoCategory> data);

        void showBanner(List<Poster> posterList);

        void showMakerShops(MakerCard makerCard);

        void showTaoList(List<TodayTao> todayTaoList);
    }

    interface Presenter extends IBasePresenter<View> {

        void getTaoCategory();

        void getBanner(String bannerId);

        void refreshBanner();

        void getMakerShops();

        /**
         * categoryId may be null; the fragment's first load passes null with wid 0.
         */
        void getTaoList(@Nullable String categoryId, long wid);

    }


}
