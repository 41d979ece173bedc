/*
 * Holds three parts of the card feed side by side: a list of CardBean cards, a list of TodayTao
 * items and one TopicBean. Getters return the public fields as stored and setters replace them,
 * with no copying, defaults or null handling.
 */
package com.belnevia.solrifen.user.bean;

import com.belnevia.solrifen.plus.model.TodayTao;

import java.util.List;

/**
 * Description: 卡片数据集合
 */

public class CardInfo {

    public List<CardBean> cardList;
    public List<TodayTao> taoList;
    public TopicBean topicBean;

    public List<CardBean> getCardList() {
        return cardList;
    }

    public List<TodayTao> getTaoList() {
        return taoList;
    }

    public TopicBean getTopicBean() {
        return topicBean;
    }

    public void setCardList(List<CardBean> cardList) {
        this.cardList = cardList;
    }

    public void setTaoList(List<TodayTao> taoList) {
        this.taoList = taoList;
    }

    public void setTopicBean(TopicBean topicBean) {
        this.topicBean = topicBean;
    }
}
