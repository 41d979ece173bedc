/*
 * Bundles the recommendation feed: several FreshItem lists, a TodayTao list, welfare entries, one
 * HomeCourse and one TopicBean. Every getter returns its field as stored and every setter replaces
 * it. Absent lists are therefore null rather than empty, and callers must check before iterating.
 */
package com.belnevia.solrifen.user.bean;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.model.HomeCourse;
import com.belnevia.solrifen.plus.model.TodayTao;

import java.util.List;

/**
 * Description: 推荐数据集合
 */

public class RecommendInfo {

    /**
     * cpdailyList, freshItemList, topFreshList and tenantList share the FreshItem type but are
     * separate lists. The same item may appear in more than one, since nothing here merges or
     * deduplicates them.
     */
    public List<FreshItem> cpdailyList;
    public List<FreshItem> freshItemList;
    public List<TodayTao> taoList;
    public List<FreshItem> topFreshList;
    public List<FreshItem> tenantList;
    public List<WelfareAgencyBean> welfareList;
    /**
     * homeCourse and topicBean are single objects, not lists, and may be null.
     */
    public HomeCourse homeCourse;
    public TopicBean topicBean;

    public List<FreshItem> getCpdailyList() {
        return cpdailyList;
    }

    public List<FreshItem> getFreshItemList() {
        return freshItemList;
    }

    public HomeCourse getHomeCourse() {
        return homeCourse;
    }

    public List<TodayTao> getTaoList() {
        return taoList;
    }

    public List<FreshItem> getTenantList() {
        return tenantList;
    }

    public List<FreshItem> getTopFreshList() {
        return topFreshList;
    }

    public TopicBean getTopicBean() {
        return topicBean;
    }

    public List<WelfareAgencyBean> getWelfareList() {
        return welfareList;
    }

    public void setCpdailyList(List<FreshItem> cpdailyList) {
        this.cpdailyList = cpdailyList;
    }

    public void setFreshItemList(List<FreshItem> freshItemList) {
        this.freshItemList = freshItemList;
    }

    public void setHomeCourse(HomeCourse homeCourse) {
        this.homeCourse = homeCourse;
    }

    public void setTaoList(List<TodayTao> taoList) {
        this.taoList = taoList;
    }

    public void setTenantList(List<FreshItem> tenantList) {
        this.tenantList = tenantList;
    }

    public void setTopFreshList(List<FreshItem> topFreshList) {
        this.topFreshList = topFreshList;
    }

    public void setTopicBean(TopicBean topicBean) {
        this.topicBean = topicBean;
    }

    public void setWelfareList(List<WelfareAgencyBean> welfareList) {
        this.welfareList = welfareList;
    }
}
