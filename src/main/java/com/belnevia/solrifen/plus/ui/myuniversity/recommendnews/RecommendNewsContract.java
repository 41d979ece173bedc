/*
 * Pairs a news list view with a presenter that loads pages keyed by a time value and a page size.
 * The presenter has two such calls, one for recommended news and one for the tenant's latest news,
 * and both are answered through the view's showRecommendList.
 */
package com.belnevia.solrifen.plus.ui.myuniversity.recommendnews;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

import java.util.List;

/**
 * 类描述：推荐资讯契约类
 */
public interface RecommendNewsContract {

    interface View extends IBaseView {

        /**
         * 展示资讯列表
         *
         * @param freshItemList
         */
        void showRecommendList(List<FreshItem> freshItemList);
    }

    interface Presenter extends IBasePresenter<RecommendNewsContract.View> {

        /**
         * 获取推荐资讯列表
         *
         * @param timeValue
         * @param pageSize
         */
        void getCpdailyRecommendList(long timeValue, int pageSize);

        /**
         * 获取租户最新校园资讯列表
         *
         * @param timeValue
         * @param pageSize
         */
        void getTenantRecommendList(long timeValue, int pageSize);
    }
}
