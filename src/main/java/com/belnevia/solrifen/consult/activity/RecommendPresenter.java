package com.belnevia.solrifen.consult.activity;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.Poster;
import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.plus.model.Wrapper;
import com.belnevia.solrifen.plus.model.WrapperFun;
import com.belnevia.solrifen.user.bean.CardBean;
import com.belnevia.solrifen.user.bean.ConsultBean;
import com.belnevia.solrifen.user.bean.RecommendInfo;
import com.belnevia.solrifen.user.bean.TopicBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import unnamed.ApiClient2;
import unnamed.ApiErrorSubscriber;
import unnamed.BasePresenter2;
import unnamed.RecommendCache;

/**
 * 推荐页（旧首页的推荐页签）：请求卡片、淘、推荐列表、话题与海报，结果交给页面并存入
 * RecommendCache（推荐列表只存首次加载的一页，下拉刷新的结果不存），下次先显示缓存。每页 10 条。
 */
public class RecommendPresenter extends BasePresenter2<RecommendContract.View> implements RecommendContract.Presenter {

    public RecommendPresenter(RecommendContract.View view) {
        this.mBaseView = view;
    }

    @Override
    public void getCardList() {
        makeRequest(mBaseUserApi.getCardList("HOME"), new ApiErrorSubscriber<List<CardBean>>() {
            @Override
            public void onNextDo(List<CardBean> cards) {
                RecommendCache.saveCards(cards);
                if (mBaseView != null) {
                    mBaseView.showCardList(cards);
                }
            }
        });
    }

    @Override
    public void getTaoList() {
        makeRequest(mBaseTaoApi.getTaoList("", 10, 0, 2, null), new ApiErrorSubscriber<List<TodayTao>>() {
            @Override
            public void onNextDo(List<TodayTao> taos) {
                if (mBaseView != null) {
                    mBaseView.showTaoList(taos);
                }
            }
        });
    }

    @Override
    public void getRecommendList(final boolean isLoadMore, long timestamp) {
        makeRequest(mBaseUserApi.getCpdailyRecommendList(timestamp, 0, 10), new ApiErrorSubscriber<List<FreshItem>>() {
            @Override
            public void onNextDo(List<FreshItem> list) {
                ConsultBean consultBean = new ConsultBean();
                consultBean.setFreshItemList(list);
                if (!isLoadMore) {
                    RecommendCache.saveConsult(consultBean);
                }
                if (mBaseView != null) {
                    mBaseView.showRecommendList(isLoadMore, consultBean);
                }
            }
        });
    }

    @Override
    public void getRecommendInfo(String id, int type, long createTime, String tabId) {
        recommendInfo(id, type, createTime, false);
    }

    @Override
    public void getPullRecommendInfo(String id, int type, long createTime, String tabId) {
        recommendInfo(id, type, createTime, true);
    }

    /**
     * 话题与推荐列表一起取回，组成一份推荐详情；任一请求失败时那一部分为空。
     */
    private void recommendInfo(String id, int type, long createTime, final boolean pull) {
        Observable<Object> topic = mBaseUserApi.getTopicBean(id, 10, type)
                .onErrorReturnItem(new Wrapper<Object>(new Object())).map(new WrapperFun<Object>());
        Observable<List<FreshItem>> list = mBaseUserApi.getCpdailyRecommendList(createTime, 0, 10)
                .onErrorReturnItem(new Wrapper<List<FreshItem>>(new ArrayList<FreshItem>(0))).map(new WrapperFun<List<FreshItem>>());
        makeObjectRequest(Observable.zip(topic, list, new BiFunction<Object, List<FreshItem>, RecommendInfo>() {
            @Override
            public RecommendInfo apply(Object topicObject, List<FreshItem> freshItems) {
                RecommendInfo info = new RecommendInfo();
                try {
                    info.setTopicBean(ApiClient2.convertObject(topicObject, TopicBean.class));
                } catch (Exception e) {
                    info.setTopicBean(null);
                }
                info.setFreshItemList(freshItems);
                return info;
            }
        }), new ApiErrorSubscriber<RecommendInfo>() {
            @Override
            public void onNextDo(RecommendInfo info) {
                if (!pull) {
                    RecommendCache.saveRecommendInfo(info);
                }
                if (mBaseView == null) {
                    return;
                }
                if (pull) {
                    mBaseView.showPullRecommendInfo(info);
                } else {
                    mBaseView.showRecommendInfo(info);
                }
            }
        });
    }

    @Override
    public void getTopicPoster(String dsId) {
        makeRequest(mBaseUserApi.getServiceBanner(dsId), new ApiErrorSubscriber<List<Poster>>() {
            @Override
            public void onNextDo(List<Poster> posters) {
                RecommendCache.savePosters(posters);
                if (mBaseView != null) {
                    mBaseView.showPoster(posters);
                }
            }
        });
    }

    @Override
    public void getTopicBean(String dsId, int categoryId) {
        makeRequest(mBaseUserApi.getTopicBean(dsId, 10, categoryId), new ApiErrorSubscriber<Object>() {
            @Override
            public void onNextDo(Object o) {
                if (mBaseView != null) {
                    mBaseView.showTopicBean(ApiClient2.convertObject(o, TopicBean.class));
                }
            }
        });
    }
}
