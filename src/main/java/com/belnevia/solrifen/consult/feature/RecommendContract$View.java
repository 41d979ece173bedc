package com.belnevia.solrifen.consult.feature;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.Poster;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.HomeApp;
import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.user.bean.CardBean;
import com.belnevia.solrifen.user.bean.RecommendInfo;
import com.belnevia.solrifen.user.bean.TopicBean;

import java.util.List;

/**
 * Implementers must provide every callback, so a screen needing only some leaves the rest empty,
 * as TopicDetailActivity does.
 */
public interface RecommendContract$View extends IBaseView {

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
