package com.belnevia.solrifen.consult.feature;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.Poster;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.HomeApp;
import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.user.bean.CardBean;
import com.belnevia.solrifen.user.bean.RecommendInfo;
import com.belnevia.solrifen.user.bean.TopicBean;
import java.util.List;

/**
 * Contract between the home feed (FeatureFragment, TopicDetailActivity) and RecommendPresenter.
 */
public interface RecommendContract {

    /**
     * Implementers must provide every callback, so a screen needing only some leaves the rest empty,
     * as TopicDetailActivity does.
     */
    interface View extends IBaseView {

        /**
         * TopicDetailActivity shows only the first poster and ignores an empty list.
         */
        void showPoster(List<Poster> list);

        void showTopicBean(TopicBean item);

        void showCardList(List<CardBean> list);

        void showConsultCard(RecommendInfo info);

        void showTaoList(List<TodayTao> taoList);

        void showAppList(List<HomeApp> appList);

        void showRecommendInfo(RecommendInfo bean);

        void showRecommendListByRole(String role, RecommendInfo bean);

        void showRecommendList(List<FreshItem> list);

        void showRecommendListByLoad(List<FreshItem> list);
    }

    /**
     * Presenter bound to RecommendContract.View through the IBasePresenter type parameter.
     */
    interface Presenter extends IBasePresenter<View> {

        void getPosterList(String s);

        void getTopicBean(String id, int page);

        /**
         * TopicDetailActivity calls this only with a non-empty poster_id extra.
         */
        void getTopicPoster(String id);

        void getCardList(String cardId);

        void getConsultCard();

        void getHomeAppList();

        void getTaoList();

        void getStudentVersionRecommendInfo(String studentId, String roleCode, int freshType, String latitude, String longitude);

        void getRecommendInfo(String studentId, String roleCode, int freshType, long freshId, String latitude,
                              String longitude);

        void getRecommendList(long mLastPulledItem);

        void getRecommendListByLoad(long mTopID);
    }
}
