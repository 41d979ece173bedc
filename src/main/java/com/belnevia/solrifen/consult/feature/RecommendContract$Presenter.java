package com.belnevia.solrifen.consult.feature;

import com.belnevia.solrifen.plus.base.IBasePresenter;

/**
 * Presenter bound to RecommendContract$View through the IBasePresenter type parameter.
 */
public interface RecommendContract$Presenter extends IBasePresenter<RecommendContract$View> {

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
