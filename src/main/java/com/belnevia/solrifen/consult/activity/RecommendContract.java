/*
 * Declares the presenter and view sides of a screen that loads card, tao, recommendation, poster
 * and topic data. The presenter's get methods take the request inputs and return nothing, so
 * results can reach the screen only through the view's show methods, one per kind of result.
 */
package com.belnevia.solrifen.consult.activity;

import com.belnevia.solrifen.campus.mvp.model.bean.Poster;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.user.bean.CardBean;
import com.belnevia.solrifen.user.bean.ConsultBean;
import com.belnevia.solrifen.user.bean.RecommendInfo;
import com.belnevia.solrifen.user.bean.TopicBean;

import java.util.List;

public class RecommendContract {

    public interface Presenter extends IBasePresenter<View> {

        void getCardList();

        void getTaoList();
        /**
         * 推荐列表
         * @param isLoadMore 是否加载更多
         * @param timestamp 时间戳
         */
        void getRecommendList(boolean isLoadMore, long timestamp);

        /**
         * 推荐详情
         *
         * @param id id
         * @param type 类型
         */
       void getRecommendInfo(String id, int type,long createTime,String tabId);

        /**
         * Takes the same four arguments as getRecommendInfo, and the view has its own
         * showPullRecommendInfo, so a pulled result can be shown apart from a normal detail
         * result.
         */
        void getPullRecommendInfo(String id, int type,long createTime,String tabId);

        /**
         * 获取首页banner
         * @param dsId id
         */
        void getTopicPoster(String dsId);

        void getTopicBean(String dsId,int categoryId);

    }

    public interface View extends IBaseView {

        void showTaoList(List<TodayTao> taos);

        void showCardList(List<CardBean> cards);

        /**
         * The load-more flag comes back with the result, so the view can tell a next page from a
         * fresh list.
         */
        void showRecommendList(boolean isLoadMore, ConsultBean list);

        void showRecommendInfo(RecommendInfo recommendInfo);

        void showPullRecommendInfo(RecommendInfo recommendInfo);

        void showPoster(List<Poster> posterList);

        void showTopicBean(TopicBean topicBean);
    }
}
